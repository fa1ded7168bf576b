/*
 * Performs periodic upkeep of the mod's cultivation attributes, gating each task on the level's
 * game time m_46467_ so it runs only on ticks divisible by its interval. The living-entity handler
 * covers health, spiritual power, divine sense and the physique check. The player handler acts on
 * END only and adds lifespan loss, desire, drug resistance and flight. Most updates read a base
 * through m_22115_, adjust it, clamp it between 0 and a maximum's m_22135_, and write it back with
 * m_22100_.
 */
package belvilix.shanhaixiantu.event.server;

import belvilix.shanhaixiantu.attrubutes.AttrubutesUUID;
import belvilix.shanhaixiantu.attrubutes.physiquetype.PhysiqueTypeAttributeInstance;
import belvilix.shanhaixiantu.attrubutes.physiquetype.PhysiqueTypeAttributeInstanceGen;
import belvilix.shanhaixiantu.datagens.damagetype.DamageTypeProvider;
import belvilix.shanhaixiantu.mobeffect.MobEffectsRegisters;
import belvilix.shanhaixiantu.mobeffect.ReMobEffectInstance;
import belvilix.shanhaixiantu.registries.AttributeSHRegistries;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * 有生命物体的属性恢复与设置
 *
 */

@Mod.EventBusSubscriber(modid = "shanhaixiantu", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class LivingEntityTickEvent {
    @SubscribeEvent
    public static void onLivingEntityTick(LivingEvent.LivingTickEvent event){
        LivingEntity entity = event.getEntity();
        // Everything here needs the level's f_46443_ flag and the entity's m_21224_ to be false.
        if(!entity.m_9236_().f_46443_&& !entity.m_21224_()){
            //生命恢复
            health_Regeneration(entity);

            updatesLingli(entity);
            updatesDivine_Sense(entity);
            updatePhysique(entity);
        }

    }

    /**
     * Gives stellar_force every 200 ticks, while the level's m_46462_ holds, to entities whose
     * Physique_Type carries the UUID of a default Physique_Type modifier of the Stellar_Saint_Body
     * entry. A missing attribute or modifier returns early.
     */
    private static void updatePhysique(LivingEntity entity) {
        if(entity.m_9236_().m_46467_() % 200 == 0 && entity.m_9236_().m_46462_()){
            AttributeInstance attribute = entity.m_21051_(AttributeSHRegistries.Physique_Type.get());
            if(attribute == null) return;
            Registry<PhysiqueTypeAttributeInstance> physiqueTypeAttributeRegistry = entity.m_9236_().m_9598_().m_175515_(PhysiqueTypeAttributeInstanceGen.ResourceKey_Registry);
            PhysiqueTypeAttributeInstance physiqueTypeAttributeInstance = physiqueTypeAttributeRegistry.m_6246_(PhysiqueTypeAttributeInstanceGen.Stellar_Saint_Body);
            Optional<AttributeModifier> any = physiqueTypeAttributeInstance.getDefaultModifiers().get(AttributeSHRegistries.Physique_Type.get()).stream().findAny();
            if (any.isEmpty()) return;
            UUID id = any.get().m_22209_();
            AttributeModifier modifier = attribute.m_22111_(id);
            if(modifier == null) return;

            //给予星力反噬效果
            MobEffect mobEffect = MobEffectsRegisters.stellar_force.get();
            // Removing first makes the new instance start at a full 220 ticks. Since 220 exceeds
            // the 200-tick interval, an effect given at time 200 lasts to 420 and is renewed at
            // 400 with no gap.
            entity.m_21195_(mobEffect);
            entity.m_7292_(new ReMobEffectInstance(mobEffect, 220, 0, entity));

        }
    }

    private static void health_Regeneration(LivingEntity entity) {
        // Every 100 ticks, passes the Health_Regeneration m_22135_, narrowed to float, to m_5634_.
        if(entity.m_9236_().m_46467_() % 100 == 0){
            double value = entity.m_21051_(AttributeSHRegistries.Health_Regeneration.get()).m_22135_();
            entity.m_5634_((float) value);
        }
    }


    private static void updatesLingli(LivingEntity entity) {
        if(entity.m_9236_().m_46467_() % 100 == 0){
            double spirit_regeneration = entity.m_21051_(AttributeSHRegistries.Spirit_Regeneration.get()).m_22135_();
            AttributeInstance attribute = entity.m_21051_(AttributeSHRegistries.Spiritual_Power.get());
            double spiritual_power = attribute.m_22115_() + spirit_regeneration;
            double max_spiritual_power = entity.m_21051_(AttributeSHRegistries.Max_Spiritual_Power.get()).m_22135_();
            // Example: base 95 plus regeneration 10 is 105, which is clamped to 100 under a
            // maximum of 100. A negative sum ends at 0.
            double finalvalue = Math.min(max_spiritual_power, Math.max(0, spiritual_power));
            attribute.m_22100_(finalvalue);
        }
    }

    private static void updatesDivine_Sense(LivingEntity entity) {
        // Divine sense gains a flat 1 every 1000 ticks, with no regeneration attribute involved.
        if(entity.m_9236_().m_46467_() % 1000 == 0){
            AttributeInstance attribute = entity.m_21051_(AttributeSHRegistries.Divine_Sense.get());
            double divine_sense = attribute.m_22115_();
            double max_divine_sense = entity.m_21051_(AttributeSHRegistries.Max_Divine_Sense.get()).m_22135_();

            double finalvalue = Math.min(max_divine_sense, Math.max(0, divine_sense + 1));
            attribute.m_22100_(finalvalue);

        }
    }
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event){
        Player player = event.player;
        // PlayerTickEvent fires at both START and END, so acting on END only keeps each update to
        // one run per tick.
        if (event.phase == TickEvent.Phase.END) {
            if(!player.m_9236_().f_46443_&& !player.m_21224_()){
                updateShouyuan(player);
                updateDesire_Value(player);
                updateDrug_Resistance(player);
            }
            // This call sits outside the f_46443_ check, so flight flags are updated on both
            // sides.
            updatesFly(player);
        }
    }
    private static void updateShouyuan(Player player) {
        if(player.m_9236_().m_46467_() % 4000 == 0 && !player.m_21224_()){
            //寿元流失，初始寿元基础值减少
            //修炼后，应减去的值是1 / 修为系数
            double shouyuan = player.m_21133_(AttributeSHRegistries.Lifespan.get());
            // At 0 or less, the player gets the message and m_6667_ is called with a zhenshang
            // source. Returning here skips aging and churn.
            if(shouyuan <= 0){
                player.m_213846_(Component.m_237115_("寿元耗尽"));
                player.m_6667_(DamageTypeProvider.getDamageSource(player.m_9236_(), DamageTypeProvider.zhenshang ,player, player));
                return;
            }
            //年龄加一
            AttributeInstance age = player.m_21051_(AttributeSHRegistries.Cultivation_Age.get());
            age.m_22100_(age.m_22115_() + 1);
            //给减去的量除以修为系数
            AttributeInstance lifespan = player.m_21051_(AttributeSHRegistries.Lifespan.get());
            //修为系数
            double magnification = 1;
            // MULTIPLY_BASE amounts compound here: two of 0.5 take the factor from 1 to 1.5, then
            // to 2.25. Each MULTIPLY_TOTAL then multiplies the factor by 1 plus its amount.
            for(AttributeModifier modifier: lifespan.m_22104_(AttributeModifier.Operation.MULTIPLY_BASE)){
                magnification = magnification + (magnification * modifier.m_22218_());
            }
            for(AttributeModifier modifier : lifespan.m_22104_(AttributeModifier.Operation.MULTIPLY_TOTAL)){
                magnification = magnification * (1 + modifier.m_22218_());
            }
            //减去的寿元
            double basevalue = 0;
            if(lifespan.m_22111_(AttrubutesUUID.Lifespan_churn) != null){
                basevalue = lifespan.m_22111_(AttrubutesUUID.Lifespan_churn).m_22218_();
            }
            lifespan.m_22120_(AttrubutesUUID.Lifespan_churn);
            // Removing before adding keeps the UUID from being added twice. The amount grows more
            // negative by 1/magnification per run: magnification 2 and a previous -3 give -3.5,
            // and the first run at magnification 1 writes -1.
            lifespan.m_22125_(new AttributeModifier(AttrubutesUUID.Lifespan_churn, "流失的寿元", basevalue - 1 / magnification, AttributeModifier.Operation.ADDITION));
        }

    }



    private static void updateDesire_Value(LivingEntity entity) {
        if(entity.m_9236_().m_46467_() % 200 == 0){
            double desire_value = entity.m_21051_(AttributeSHRegistries.Desire_Value.get()).m_22115_();
            desire_value+=1;
            double max_desire_value = entity.m_21051_(AttributeSHRegistries.Max_Desire_Value.get()).m_22135_();
            double finalvalue = Math.min(max_desire_value, Math.max(0, desire_value));
            entity.m_21051_(AttributeSHRegistries.Desire_Value.get()).m_22100_(finalvalue);

        }
    }
    private static void updateDrug_Resistance(LivingEntity entity) {
        // Falls by 1 every 5760 ticks, and the clamp holds a base of 0 at 0.
        if(entity.m_9236_().m_46467_() % 5760 == 0){
            double drug_resistance = entity.m_21051_(AttributeSHRegistries.Drug_Resistance.get()).m_22115_();
            drug_resistance-=1;
            double max_drug_resistance = entity.m_21051_(AttributeSHRegistries.Max_Drug_Resistance.get()).m_22135_();

            double finalvalue = Math.min(max_drug_resistance, Math.max(0, drug_resistance));
            entity.m_21051_(AttributeSHRegistries.Drug_Resistance.get()).m_22100_(finalvalue);

        }
    }

    private static void updatesFly(Player player) {
        // Handles only players with m_7500_, m_5833_ and m_21224_ all false and a Realm value of
        // at least 1000. Other players keep their flags.
        if(!player.m_7500_() && !player.m_5833_() && !player.m_21224_() && player.m_21051_(AttributeSHRegistries.Realm.get()).m_22135_() >= 1000){
            //检查灵力值
            double value = player.m_21051_(AttributeSHRegistries.Spiritual_Power.get()).m_22135_();
            // A value above 20 enables f_35936_, while exactly 20 or less takes the else branch.
            if(value > 20){
                player.m_150110_().f_35936_ = true;
                //飞行消耗灵力
                if(player.m_150110_().f_35935_){
                    // The base falls by 1 on game times divisible by 40, with no lower clamp. Base
                    // 21 with no modifiers drops to 20, and on the next tick the else branch
                    // clears both flags.
                    if(player.m_9236_().m_46467_() % 40 == 0){
                        //每40 tick消耗1点灵力
                        AttributeInstance attribute = player.m_21051_(AttributeSHRegistries.Spiritual_Power.get());
                        attribute.m_22100_(attribute.m_22115_() - 1);
                    }

                }
            } else {
                player.m_150110_().f_35936_ = false;
                player.m_150110_().f_35935_ = false;
            }
        }
    }
}
