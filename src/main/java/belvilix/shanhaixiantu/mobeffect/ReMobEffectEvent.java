/*
 * Listens on the Forge bus for effects being added, removed or expiring. Only effects that
 * implement NeedSynchronizationRender are handled; for them it builds an update or remove packet
 * keyed by the entity's id and hands it, with the entity, to the server chunk cache. Added events
 * take one path, while Remove and Expired share the other.
 */
package belvilix.shanhaixiantu.mobeffect;

import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.server.level.ServerChunkCache;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "shanhaixiantu", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ReMobEffectEvent {


    @SubscribeEvent
    public static void updateEffect(MobEffectEvent.Added event) {
        updateEffectInstance(event);
    }

    @SubscribeEvent
    public static void updateEffect(MobEffectEvent.Remove event) {
        removeEffectInstance(event);
    }

    @SubscribeEvent
    public static void updateEffect(MobEffectEvent.Expired event) {
        removeEffectInstance(event);
    }

    /**
     * The packet wraps the whole event instance, and it is sent only while m_6084_ on the entity
     * is true.
     */
    private static void updateEffectInstance(MobEffectEvent event) {
        var effect = event.getEffectInstance().m_19544_();
        var livingEntity = event.getEntity();
        if (effect instanceof NeedSynchronizationRender) {
            if (livingEntity.m_6084_()) {
                ((ServerChunkCache) livingEntity.m_20193_().m_7726_())
                        .m_8394_(livingEntity, new ClientboundUpdateMobEffectPacket(livingEntity.m_19879_(), event.getEffectInstance()));
            }
        }

    }


    private static void removeEffectInstance(MobEffectEvent event) {
        var effectInstance = event.getEffectInstance();
        // Remove events may carry no instance; with none there is no effect to check, so nothing
        // is sent.
        if (effectInstance == null) {
            return;
        }
        var effect = effectInstance.m_19544_();
        var livingEntity = event.getEntity();
        // This path has no m_6084_ check, so removal packets go out for any entity the event
        // names.
        if (effect instanceof NeedSynchronizationRender) {
            ((ServerChunkCache) livingEntity.m_20193_().m_7726_())
                    .m_8394_(livingEntity, new ClientboundRemoveMobEffectPacket(livingEntity.m_19879_(), effect));
        }
    }


}
