/*
 * Gives each cultivator type recorded in EntityRigisters.mosterlist one shared set of attribute
 * values when Forge requests entity attributes.
 */
package belvilix.shanhaixiantu.entity;

import belvilix.shanhaixiantu.registries.AttributeSHRegistries;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "shanhaixiantu", bus = Mod.EventBusSubscriber.Bus.MOD)
public class SpawnPlacementRegisterInit {

    @SubscribeEvent
    public static void addEntityAttributes(EntityAttributeCreationEvent event) {
        // Starts from Player.m_36340_() and layers six values on top, two of them the defence
        // attributes from AttributeSHRegistries.
        AttributeSupplier.Builder builder = Player.m_36340_()
                .m_22268_(AttributeSHRegistries.Physical_Defense, 4)
                .m_22268_(AttributeSHRegistries.Magical_Defense.get(), 4)
                .m_22268_(Attributes.f_22276_, 40.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22281_, 2.5D)
                .m_22268_(Attributes.f_22277_, 25);

        // Reading mosterlist here loads EntityRigisters if needed, which fills the list. get()
        // runs only now, after the types are registered. One builder supplies every type, so all
        // ten share the values above.
        EntityRigisters.mosterlist.stream().forEach((entityType) -> event.put(entityType.get(), builder.m_22265_()));
    }
}
