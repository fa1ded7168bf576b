/*
 * Carries cultivation attributes over when a player entity is replaced. Without a death, or after
 * a death with lifespan above 0, the new player's attribute map takes the old one's through
 * m_22159_, and the death case then deepens a death-churn modifier on Lifespan. After a death with
 * lifespan at 0 or less nothing is copied. Instead, a server player regains a random spiritual
 * root if the old one had any, and has its cultivation and pill statistics zeroed.
 */
package belvilix.shanhaixiantu.event.server;

import belvilix.shanhaixiantu.attrubutes.AttrubutesUUID;
import belvilix.shanhaixiantu.items.ItemsRegistries;
import belvilix.shanhaixiantu.registries.AttributeSHRegistries;
import belvilix.shanhaixiantu.registries.StatsRegistries;
import belvilix.shanhaixiantu.util.PlayerCultivationUtil;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * 玩家复制时修炼数值的处理
 * 当玩家执行事件时数值处理
 */
@Mod.EventBusSubscriber(modid = "shanhaixiantu", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class PlayerCloneEvent {
    @SubscribeEvent
    public static void onPlayerClone(PlayerEvent.Clone event){
        Player original = event.getOriginal();
        Player entity = event.getEntity();
        boolean wasDeath = event.isWasDeath();

        // Clone also fires when no death happened, and then all attributes are copied unchanged.
        if(!wasDeath){
            AttributeMap attributes = original.m_21204_();
            entity.m_21204_().m_22159_(attributes);
        } else {
            //原本的寿元
            double shouyuan = original.m_21133_(AttributeSHRegistries.Lifespan.get());
            //如果原本寿元还存在
            if(shouyuan > 0){
                AttributeMap attributes = original.m_21204_();
                entity.m_21204_().m_22159_(attributes);
                //寿元流失，初始寿元基础值减少
                //修炼后，应减去的值是10 / 修为系数
                AttributeInstance attribute = entity.m_21051_(AttributeSHRegistries.Lifespan.get());
                //修为系数
                double magnification = 1;
                // Same factor as in lifespan ticking: MULTIPLY_BASE amounts compound, and each
                // MULTIPLY_TOTAL multiplies the factor by 1 plus its amount.
                for(AttributeModifier modifier: attribute.m_22104_(AttributeModifier.Operation.MULTIPLY_BASE)){
                    magnification = magnification + (magnification * modifier.m_22218_());
                }
                for(AttributeModifier modifier : attribute.m_22104_(AttributeModifier.Operation.MULTIPLY_TOTAL)){
                    magnification = magnification * (1 + modifier.m_22218_());
                }
                //流失的寿元
                double basevalue = 0;
                if(attribute.m_22111_(AttrubutesUUID.Lifespan_death_churn) != null){
                    basevalue = attribute.m_22111_(AttrubutesUUID.Lifespan_death_churn).m_22218_();
                }

                attribute.m_22120_(AttrubutesUUID.Lifespan_death_churn);
                // Each death takes 10/magnification more, so a previous -10 at magnification 2
                // becomes -15. This churn is kept under its own UUID, apart from the ticking
                // churn, and is removed before re-adding so the UUID is not added twice.
                attribute.m_22125_(new AttributeModifier(AttrubutesUUID.Lifespan_death_churn, "因死亡流失的寿元", basevalue - 10 / magnification, AttributeModifier.Operation.ADDITION));
            } else if(entity instanceof ServerPlayer serverPlayer) {
                //如果原本的灵根还在
                boolean empty = original.m_21051_(AttributeSHRegistries.Spiritual_Root.get()).m_22122_().isEmpty();
                if(!empty){
                    //重新觉醒灵根
                    PlayerCultivationUtil.randomawakening(serverPlayer);

                    serverPlayer.m_213846_(Component.m_237115_("你已丢失所有修为，已自动为你觉醒").m_130940_(ChatFormatting.RED));
                }
                //清空功法修炼与丹药使用统计
                ItemsRegistries.ITEMS.getEntries().stream().filter(e -> serverPlayer.m_8951_().m_13017_(StatsRegistries.gongfaxiulian.get(), e.get()) != 0 || serverPlayer.m_8951_().m_13017_(StatsRegistries.danyaoused.get(), e.get()) != 0).forEach(e -> {
                    serverPlayer.m_8951_().m_6085_(serverPlayer, StatsRegistries.danyaoused.get().m_12902_(e.get()), 0);
                    serverPlayer.m_8951_().m_6085_(serverPlayer, StatsRegistries.gongfaxiulian.get().m_12902_(e.get()), 0);
                });
            }
        }
    }
}
