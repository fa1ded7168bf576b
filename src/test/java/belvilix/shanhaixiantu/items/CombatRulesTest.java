/*
 * Drives hurt calls between logged-in players and checks the combat rules through what each player
 * ends with: health, the attacker's last action bar text and the wear on the worn chest piece.
 * Every expected number is worked out by hand from the attributes each test sets, so a change to a
 * damage formula means changing these sums. One test combines crit, defence, protection, toughness
 * and life steal; one covers true damage; one covers mirror reflection.
 */
package belvilix.shanhaixiantu.items;

import belvilix.shanhaixiantu.datagens.damagetype.DamageTypeProvider;
import belvilix.shanhaixiantu.entity.EntityRigisters;
import belvilix.shanhaixiantu.mobeffect.MobEffectsRegisters;
import belvilix.shanhaixiantu.mobeffect.ReMobEffectInstance;
import belvilix.shanhaixiantu.registries.AttributeSHRegistries;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;
import standin.Launcher;

import static org.junit.jupiter.api.Assertions.*;

/** J20 the damage rules of ReLivingHurtEvent and ReCombatRules. */
class CombatRulesTest {
	/**
	 * Logs in and places every player of this file at the same spot, away from the coordinates the
	 * other item test files use.
	 */
	static ServerPlayer player(String name) throws Exception {
		ServerPlayer p = Launcher.login(name);
		p.m_6034_(-5200.5, 64, -5200.5);
		return p;
	}

	static void set(ServerPlayer p, Attribute a, double v) { p.m_21051_(a).m_22100_(v); }

	static String lastActionBar(ServerPlayer p) {
		var texts = p.connection.actionBarTexts;
		// Gives an empty string when nothing was sent, so a test can assert that no amount was
		// shown.
		return texts.isEmpty() ? "" : texts.get(texts.size() - 1).getString();
	}

	@Test
	void hitCritsIsReducedByDefenceStealsLifeAndShowsTheAmount() throws Exception {
		ServerPlayer attacker = player("Item5Striker");
		ServerPlayer target = player("Item5Struck");
		set(attacker, AttributeSHRegistries.Critical_Rate.get(), 100);
		set(attacker, AttributeSHRegistries.Critical_Damage.get(), 50);
		set(attacker, AttributeSHRegistries.Life_Steal.get(), 50);
		attacker.m_21153_(10);
		set(target, AttributeSHRegistries.Physical_Defense, 4);
		set(target, AttributeSHRegistries.Physique, 10);
		ItemStack chest = new ItemStack(ItemsRegistries.spirit_chest.get());
		target.m_8061_(EquipmentSlot.CHEST, chest);

		assertTrue(target.m_6469_(DamageTypeProvider.getDamageSource(Launcher.level, DamageTypeProvider.physical, attacker, attacker), 10));
		// crit 10 * 1.5, minus half the armor and 0.4 per protection level (2), times (1 - toughness %)
		float dealt = (15f - 2f - 0f - 0.8f) * (1.0F - 10f * 0.01F);
		// With 100 critical rate every hit crits, and 50 critical damage turns 10 into 15. dealt
		// is 12.2 × 0.9 = 10.98, where the 0.9 follows the target's Physique of 10. The target is
		// left with 9.02, and the attacker, with 50 life steal, gains half of that and ends at
		// 15.49.
		assertEquals(20f - dealt, target.m_21223_(), 1e-4);
		assertEquals(10f + dealt * 0.5f, attacker.m_21223_(), 1e-4);
		assertEquals("伤害：" + dealt, lastActionBar(attacker));
		// The same hit also wears the equipped chest piece by 2.
		assertEquals(2, chest.m_41773_());
	}

	@Test
	void trueDamageIgnoresTheDefenceThatStopsOtherDamage() throws Exception {
		ServerPlayer attacker = player("Item5TrueStriker");
		ServerPlayer target = player("Item5TrueStruck");
		set(target, AttributeSHRegistries.Physical_Defense, 30);
		// The hurt call still returns true even though 30 physical defence lets none of the 10
		// through.
		assertTrue(target.m_6469_(DamageTypeProvider.getDamageSource(Launcher.level, DamageTypeProvider.physical, attacker, attacker), 10));
		assertEquals(20f, target.m_21223_());
		// When nothing gets through, no damage amount goes to the attacker's action bar.
		assertEquals("", lastActionBar(attacker));
		Launcher.tick(10);
		target.m_6469_(DamageTypeProvider.getDamageSource(Launcher.level, DamageTypeProvider.zhenshang, attacker, attacker), 12);
		// True damage of 12 lands in full against the same 30 defence: 20 − 12 = 8.
		assertEquals(8f, target.m_21223_());
	}

	@Test
	void mirrorReflectsIndirectSpellDamageOntoTheAttackerAndBurnsIt() throws Exception {
		ServerPlayer attacker = player("Item5MirrorStriker");
		ServerPlayer holder = player("Item5MirrorHolder");
		holder.m_7292_(new ReMobEffectInstance(MobEffectsRegisters.heavenly_mirror_reflect.get(), 60, 0, holder));
		var banner = EntityRigisters.Soulfire_Banner_Entity.get().m_20615_(Launcher.level);
		// The banner is the direct source and the attacker the causing entity, which makes this
		// indirect spell damage.
		holder.m_6469_(DamageTypeProvider.getDamageSource(Launcher.level, DamageTypeProvider.spell, banner, attacker), 10);
		assertEquals(20f, holder.m_21223_());
		// The holder takes nothing, while the attacker, starting at 20, loses 8 of the 10 and gets
		// burn at its lowest amplifier.
		assertEquals(12f, attacker.m_21223_(), 1e-4);
		assertEquals(0, attacker.m_21124_(MobEffectsRegisters.burn.get()).m_19564_());
	}
}
