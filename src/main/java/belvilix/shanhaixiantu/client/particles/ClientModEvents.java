/*
 * Hooks client-only rendering setup into the mod event bus. When renderer registration fires, two
 * block entity types get their renderer factories. When particle providers are registered, the
 * OPENGL_DAME particle type gets a sprite-set provider.
 */
package belvilix.shanhaixiantu.client.particles;

import belvilix.shanhaixiantu.blocks.BlockEntitiesRegistries;
import belvilix.shanhaixiantu.blocks.liandanlu.LiandanluBlockEntityRenderer;
import belvilix.shanhaixiantu.blocks.lianqiding.LianqidingBlockEntityRenderer;
import belvilix.shanhaixiantu.client.particles.particle.OpenglDameParticle;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "shanhaixiantu", bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class ClientModEvents {

    // Both handlers are named register. The bus tells them apart by the event parameter type, so
    // each one handles only its own event.
    @SubscribeEvent
    public static void register(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(BlockEntitiesRegistries.liandanlublockentity.get(), LiandanluBlockEntityRenderer::new);
        event.registerBlockEntityRenderer(BlockEntitiesRegistries.lianqidingblockentity.get(), LianqidingBlockEntityRenderer::new);
    }

    @SubscribeEvent
    public static void register(RegisterParticleProvidersEvent event) {
        event.registerSpriteSet(ParticleTypeInit.OPENGL_DAME.get(), OpenglDameParticle.StationaryProvider::new);

    }
}
