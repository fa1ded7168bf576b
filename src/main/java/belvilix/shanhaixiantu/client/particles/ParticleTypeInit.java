/*
 * Creates the mod's particle type registry under the shanhaixiantu namespace with one entry,
 * opengl_dame. Its SimpleParticleType is built only when registration runs, so OPENGL_DAME.get()
 * must wait until then, as ClientModEvents does.
 */
package belvilix.shanhaixiantu.client.particles;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, modid = "shanhaixiantu")
public class ParticleTypeInit {
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister
            .create(ForgeRegistries.PARTICLE_TYPES, "shanhaixiantu");
    public static final RegistryObject<SimpleParticleType> OPENGL_DAME = PARTICLE_TYPES.register("opengl_dame",
            () -> new SimpleParticleType(true)
    );

}
