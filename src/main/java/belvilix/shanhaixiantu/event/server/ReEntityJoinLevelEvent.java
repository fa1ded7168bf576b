/*
 * Gives each non-player living entity that joins a level the attributes of the modsimple
 * cultivation config entry. An entity whose Realm attribute already carries any modifier is left
 * as it is. Otherwise, the entry is looked up in the level's registry access and applied through
 * addAttribute.
 */
package belvilix.shanhaixiantu.event.server;

import belvilix.shanhaixiantu.attrubutes.modcultivationconfig.ModCultivationConfigInstance;
import belvilix.shanhaixiantu.attrubutes.modcultivationconfig.ModCultivationConfigInstanceGen;
import belvilix.shanhaixiantu.registries.AttributeSHRegistries;

import java.util.Set;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * 实体生成时触发的事件///属性修改
 *
 * 生物属性修改
 *
 */
@Mod.EventBusSubscriber(modid = "shanhaixiantu", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ReEntityJoinLevelEvent {
    @SubscribeEvent
    public static void onEntityJoinLevelEvent(EntityJoinLevelEvent event){

        // Players and non-living entities are skipped, so only other living entities reach the
        // Realm check.
        if (!(event.getEntity() instanceof Player)) {
            //检查是否拥有境界
            if (event.getEntity() instanceof LivingEntity livingEntity) {
                Set<AttributeModifier> modifiers = livingEntity.m_21051_(AttributeSHRegistries.Realm.get()).m_22122_();
                if(!modifiers.isEmpty()) return;
                // The modsimple entry is fetched afresh on each join from the level's registry
                // access.
                ModCultivationConfigInstance modCultivationConfigInstance = event.getEntity().m_9236_().m_9598_().m_175515_(ModCultivationConfigInstanceGen.ResourceKey_Registry).m_6246_(ModCultivationConfigInstanceGen.modsimple);
                modCultivationConfigInstance.addAttribute(livingEntity);
            }
        }
    }
}
