/*
 * Takes over damage for living entities. At HIGHEST priority the handler applies the damage itself
 * through handHurt, then sets the event amount to 0 so later listeners and the vanilla code see no
 * damage left. handHurt has three exits. The first is a reflect branch for indirect or
 * attackerless damage tagged heavenly_mirror_reflect against a target with that effect. The second
 * is a true-damage branch that subtracts health directly. The normal path applies ReCombatRules
 * critical and rule modifiers, spends absorption before health, awards vanilla stats, and shows a
 * player attacker the amount on the action bar.
 */
package belvilix.shanhaixiantu.event.server;

import belvilix.shanhaixiantu.datagens.damagetype.DamageTypeProvider;
import belvilix.shanhaixiantu.datagens.tag.AddDamageTypeTagsProvider;
import belvilix.shanhaixiantu.mobeffect.MobEffectsRegisters;
import belvilix.shanhaixiantu.mobeffect.ReMobEffectInstance;
import belvilix.shanhaixiantu.util.ReCombatRules;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetActionBarTextPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "shanhaixiantu", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ReLivingHurtEvent {


    /**
     *  1. 处理伤害类型
     *  2. 处理技能， 词条等
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void livinghurtevent(LivingHurtEvent event) {
        //伤害处理
        handHurt(event);
        //不造成原版伤害
        event.setAmount(0.0F);
    }

    /*  游戏内容部分  */

    /*
        处理伤害
     */
    private static void handHurt(LivingHurtEvent event){
        LivingEntity hurtentity = event.getEntity();
        DamageSource source = event.getSource();
        float amount = event.getAmount();
        Entity entity = source.getEntity();

        // 天镜反射：间接伤害或无攻击者，带有天镜反射标签，且受击者拥有天镜反射效果时，
        // 将伤害反射给攻击者并叠加灼烧
        if((source.isIndirect()||entity==null)&&source.is(AddDamageTypeTagsProvider.is_heavenly_mirror_reflect)&&hurtentity.hasEffect(MobEffectsRegisters.heavenly_mirror_reflect.get())){
            // With no living attacker the branch still returns, so the damage is cancelled and
            // nothing is reflected.
            if(entity != null && entity instanceof LivingEntity livingEntity){
                DamageSource damageSource = DamageTypeProvider.getDamageSource(livingEntity.level(),DamageTypeProvider.spell ,entity ,entity);

                // Example: 10 incoming gives 8 spell damage, with the attacker as both causing and
                // direct entity. This call goes through the normal hurt path, so this handler can
                // see it again.
                livingEntity.hurt(damageSource,amount * 0.8f);

                MobEffect mobEffect = MobEffectsRegisters.burn.get();
                MobEffectInstance effect = livingEntity.getEffect(mobEffect);
                // Burn starts at amplifier 0 for 100 ticks. If burn is already present it is
                // removed and re-added one level higher, capped at 3, and its duration restarts at
                // 100.
                if(effect==null){
                    livingEntity.addEffect(new ReMobEffectInstance(mobEffect,100,0,livingEntity));
                }else{
                    livingEntity.removeEffect(mobEffect);
                    livingEntity.addEffect(new ReMobEffectInstance(mobEffect,100,Math.min(effect.getAmplifier() + 1,3),livingEntity));
                }
            }
            return;
        }

        //判断是否是真伤 如果是直接真伤然后结束不要走乱七八糟的计算了
        if (source.is(AddDamageTypeTagsProvider.is_zhenshang)){
            // True damage skips criticals, rules, absorption, the combat tracker and stats, and
            // may push health below zero.
            hurtentity.setHealth(hurtentity.getHealth() - amount);
            return;
        }

        // 暴击率-> 暴击率加成  Z最最最重要的!!!
        amount = ReCombatRules.handCritical_Damage(hurtentity,source,amount);
        // 天赋，词条，技能加成
        amount = ReCombatRules.handHurtRules(hurtentity,source,amount);
        //如果说最终伤害为0 就直接行不造成伤害
        if(amount <= 0){
            return;
        }
        // Example: amount 10 with absorption 4 gives healthDamage 6, absorption 0 and absorbed 4.
        // Amount 3 with absorption 4 gives healthDamage 0 and leaves absorption at 1.
        float healthDamage = Math.max(amount - hurtentity.getAbsorptionAmount(), 0.0F);
        hurtentity.setAbsorptionAmount(hurtentity.getAbsorptionAmount() - (amount - healthDamage));
        float absorbed = amount - healthDamage;
        // Stats are counted in tenths, so 4 absorbed adds 40.
        if (absorbed > 0.0F && absorbed < 3.4028235E37F) {
            if (hurtentity instanceof ServerPlayer) {
                ((ServerPlayer)hurtentity).awardStat(Stats.DAMAGE_ABSORBED, Math.round(absorbed * 10.0F));
            }

            if (entity instanceof ServerPlayer) {
                ((ServerPlayer)entity).awardStat(Stats.DAMAGE_DEALT_ABSORBED, Math.round(absorbed * 10.0F));
            }
        }

        if (healthDamage != 0.0F) {
            hurtentity.getCombatTracker().recordDamage(source, healthDamage);
            hurtentity.setHealth(hurtentity.getHealth() - healthDamage);
            hurtentity.setAbsorptionAmount(hurtentity.getAbsorptionAmount() - healthDamage);
            if (entity instanceof ServerPlayer serverPlayer) {
                // The action bar shows amount after criticals and rules but before absorption, not
                // healthDamage.
                ClientboundSetActionBarTextPacket packet = new ClientboundSetActionBarTextPacket(
                        Component.translatable("伤害").withStyle(ChatFormatting.RED).append("：" + amount).withStyle(ChatFormatting.GREEN)
                );
                serverPlayer.connection.send(packet);
            }
            if (healthDamage < 3.4028235E37F && hurtentity instanceof ServerPlayer) {
                ((ServerPlayer)hurtentity).awardStat(Stats.DAMAGE_TAKEN, Math.round(healthDamage * 10.0F));
            }
            hurtentity.gameEvent(GameEvent.ENTITY_DAMAGE);
        }
    }

}
