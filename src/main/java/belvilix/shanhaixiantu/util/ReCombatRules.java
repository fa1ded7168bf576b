/*
 * Applies custom damage rules in two steps. handCritical_Damage raises the outgoing amount from
 * the attacker's attributes: magical attack for non-player attackers when the source check passes,
 * then a random critical hit. handHurtRules lowers the amount on the receiving side by defense,
 * physique, the resistance effect and armour protection enchantments. It then wears a player's
 * armour and triggers life steal for the attacker.
 */
package belvilix.shanhaixiantu.util;

import belvilix.shanhaixiantu.registries.AttributeSHRegistries;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

public class ReCombatRules {

	/**
	 * Without a living attacker on the damage source, the amount is returned unchanged.
	 */
	public static float handCritical_Damage(LivingEntity hurtentity, DamageSource source, float amount) {
		Entity entity = source.m_7639_();

		// 检查伤害源实体是否存在且是一个LivingEntity（攻击者是实体）
		if (entity != null && entity instanceof LivingEntity livingEntity) {
			//非玩家攻击者造成此类伤害时附加法术攻击
			if (!(entity instanceof Player) && source.m_269014_()) {
				// Magical attack is added before the critical roll, so a critical hit also
				// multiplies it.
				amount = (float) (amount + livingEntity.m_21133_(AttributeSHRegistries.Magical_Attack.get()));
			}

			// 获取攻击者的暴击属性（critical_rate:暴击几率，critical_damage:暴击增幅率）
			double critical_rate = livingEntity.m_21051_(AttributeSHRegistries.Critical_Rate.get()).m_22135_();
			// Both values act as percentages. The roll draws 0 to 99 and crits when it is below
			// critical_rate, so a rate of 25 crits on 25 of 100 rolls and a rate of 100 or more
			// always crits. A critical_damage of 50 then multiplies the amount by 1.5.
			double critical_damage = livingEntity.m_21051_(AttributeSHRegistries.Critical_Damage.get()).m_22135_();

			// 判断是否触发暴击
			if (livingEntity.m_217043_().m_188503_(100) < critical_rate) {
				// 计算增幅后的伤害
				amount *= (1 + critical_damage * 0.01);
			}
		}
		return amount;
	}


	public static float handHurtRules(LivingEntity hurtentity, DamageSource source, float amount) {
		float armor_value = (float) hurtentity.m_21133_(AttributeSHRegistries.Physical_Defense);

		float damage_resistance = armor_value * 0.5F;

		float armor_toughness = (float) hurtentity.m_21133_(AttributeSHRegistries.Physique);
		// Each point of physique cuts the remaining damage by 1%. At 100 or more the factor is
		// zero or negative, so the clamp below leaves no damage.
		float damage_resistance_mod = 1.0F - armor_toughness * 0.01F;

		int resistance_level = 0;

		//抗性提升控制下减免伤害
		if (hurtentity.m_21023_(MobEffects.f_19606_)) {
			// Amplifier 0 counts as level 1, so any resistance effect removes at least 3 damage.
			resistance_level = hurtentity.m_21124_(MobEffects.f_19606_).m_19564_() + 1;
		}
		float resistance_reduction = resistance_level * 3.0F;
		int protection_value = EnchantmentHelper.m_44856_(hurtentity.m_6168_(), source);
		// Worked case: amount 20, defense 10, physique 20, amplifier 0 and protection 5 give (20 -
		// 5 - 3 - 2) × 0.8 = 8.
		float protection_reduction = protection_value * 0.4F;

		//最终伤害值
		amount = Math.max((amount - damage_resistance - resistance_reduction - protection_reduction) * damage_resistance_mod, 0.0F);
		// A fully absorbed hit returns early, so neither armour wear nor life steal happens.
		if (amount == 0.0F) return 0.0F;
		if (hurtentity instanceof Player player) {
			player.m_150109_().m_150072_(source, amount, Inventory.f_150068_);
		}
		handLife_Steal(hurtentity, source, amount);
		return amount;
	}


	/**
	 * 偷血
	 */
	private static void handLife_Steal(LivingEntity hurtentity, DamageSource source, float amount) {
		//偷血
		Entity entity = source.m_7639_();
		if (entity != null && entity instanceof LivingEntity livingEntity) {
			// 获取攻击者的吸血属性
			double life_steal = livingEntity.m_21051_(AttributeSHRegistries.Life_Steal.get()).m_22135_();
			double stolenAmount = amount * life_steal * 0.01;
			// The stolen amount is capped at the target's current health. For example, 8 damage
			// with a life_steal of 25 gives 2, but a target with 1.5 health yields only 1.5.
			stolenAmount = Math.min(stolenAmount, hurtentity.m_21223_());
			livingEntity.m_5634_((float) stolenAmount);
		}
	}
}
