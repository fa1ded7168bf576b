/*
 * Tests every weapon in WEAPONS the same way: the active skill on use, melee hits with their
 * on-hit effects, and the refusals and penalties when spiritual power or realm is lacking. Each
 * row holds what one weapon is expected to do, so a change to a weapon's numbers belongs in its
 * row. Each weapon gets its own player names and a spot 100 blocks further along x. Results are
 * read from spiritual power, the item cooldown, entities near the caster, health and mob effects.
 */
package belvilix.shanhaixiantu.items;

import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstance;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstanceGen;
import belvilix.shanhaixiantu.entity.skill.*;
import belvilix.shanhaixiantu.mobeffect.MobEffectsRegisters;
import belvilix.shanhaixiantu.registries.AttributeSHRegistries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;
import standin.Launcher;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** J22 the weapons' active skills, J23 their on-hit effects. */
class SkillWeaponTest {
	/**
	 * cooldown is in ticks, and cost is the spiritual power spent on each skill use. entity is the
	 * class the skill spawns, or null for the mirror, which puts its reflect effect on the caster
	 * instead. hitCost is the spiritual power spent on each melee hit. topLevel is the amplifier
	 * the first listed effect must reach after 200 hits.
	 */
	record Weapon(RegistryObject<Item> item, int cooldown, float cost, Class<? extends Entity> entity, float hitCost, int topLevel, List<RegistryObject<MobEffect>> effects) {}

	static final List<Weapon> WEAPONS = List.of(
			new Weapon(ItemsRegistries.bamboo_sword_item, 40, 10, Bamboo_Sword_Entity.class, 0.5f, 3, List.of(MobEffectsRegisters.bleeding)),
			new Weapon(ItemsRegistries.soulfire_banner_item, 40, 10, Soulfire_Banner_Entity.class, 1.5f, 3, List.of(MobEffectsRegisters.burn)),
			new Weapon(ItemsRegistries.coldironsword_item, 40, 12, Armor_Breaker_Slash_Entity.class, 0.6f, 3, List.of(MobEffectsRegisters.armor_shred)),
			new Weapon(ItemsRegistries.thunderbell_item, 200, 20, ThunderBell_Entity.class, 2f, 0, List.of(MobEffectsRegisters.paralysis)),
			new Weapon(ItemsRegistries.armybreakerhalberd_item, 80, 10, ArmyBreakerHalberd_Entity.class, 0.8f, 3, List.of(MobEffectsRegisters.bleeding)),
			new Weapon(ItemsRegistries.separationfirefan_item, 120, 20, SeparationFireFan_Entity.class, 2.5f, 3, List.of(MobEffectsRegisters.burn)),
			new Weapon(ItemsRegistries.starsmasherhammer_item, 100, 20, Star_Breaker_Strike_Entity.class, 1f, 3, List.of(MobEffectsRegisters.bleeding, MobEffectsRegisters.armor_shred)),
			new Weapon(ItemsRegistries.heavenlymirror_item, 200, 15, null, 3f, 3, List.of(MobEffectsRegisters.burn, MobEffectsRegisters.paralysis)),
			new Weapon(ItemsRegistries.worlddestroyerblade_item, 100, 15, World_Ender_Slash_Entity.class, 1.2f, 3, List.of(MobEffectsRegisters.bleeding, MobEffectsRegisters.armor_shred, MobEffectsRegisters.weakness)),
			new Weapon(ItemsRegistries.nineheavensbell_item, 200, 25, Nineheavensbell_Entity.class, 4f, 3, List.of(MobEffectsRegisters.burn, MobEffectsRegisters.paralysis, MobEffectsRegisters.poison)));

	static ServerPlayer player(String name, double x, double z, ResourceKey<RealmAttributeInstance> realm, double power) throws Exception {
		ServerPlayer p = Launcher.login(name);
		p.m_6034_(x, 64, z);
		if (realm != null) Launcher.level.m_9598_().m_175515_(RealmAttributeInstanceGen.ResourceKey_Registry).m_6246_(realm).addPermanentModifier(p, p.m_21204_());
		// The maximum is raised to 10000 before the power is set, so the given power is not held
		// below a smaller maximum.
		p.m_21051_(AttributeSHRegistries.Max_Spiritual_Power.get()).m_22100_(10000);
		p.m_21051_(AttributeSHRegistries.Spiritual_Power.get()).m_22100_(power);
		return p;
	}

	static double power(ServerPlayer p) { return p.m_21051_(AttributeSHRegistries.Spiritual_Power.get()).m_22115_(); }

	static void use(ServerPlayer p, Item item) {
		p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
		item.m_7203_(Launcher.level, p, InteractionHand.MAIN_HAND);
	}

	static <T extends Entity> List<T> near(ServerPlayer p, Class<T> type) {
		// Searches a box 20 blocks each way from the player and from y 40 to 90, which covers a
		// target standing 2 or 3 blocks away.
		return Launcher.level.m_6443_(type, new AABB(p.m_20185_() - 20, 40, p.m_20189_() - 20, p.m_20185_() + 20, 90, p.m_20189_() + 20), e -> true);
	}

	static List<String> actionBar(ServerPlayer p) { return p.connection.actionBarTexts.stream().map(c -> c.getString()).toList(); }

	@Test
	void eachSkillCostsSpiritualPowerCoolsDownAndHitsThroughItsEntity() throws Exception {
		Launcher.startServer();
		for (int i = 0; i < WEAPONS.size(); i++) {
			Weapon w = WEAPONS.get(i);
			Item item = w.item().get();
			double x = -6000.5 - 100 * i;
			// Each target stands 3 blocks from its caster, with no realm and no spiritual power.
			ServerPlayer caster = player("Item5Caster" + i, x, -6000.5, RealmAttributeInstanceGen.huashen1, 100);
			ServerPlayer target = player("Item5Target" + i, x, -5997.5, null, 0);
			use(caster, item);
			assertEquals(100 - w.cost(), power(caster), 1e-4, item.toString());
			// Exactly one skill entity must be spawned for each use.
			if (w.entity() != null) assertEquals(1, near(caster, w.entity()).size(), item.toString());
			else assertTrue(caster.m_21023_(MobEffectsRegisters.heavenly_mirror_reflect.get()));
			// The cooldown must last exactly the row's value: still active after cooldown − 1
			// ticks and gone one tick later.
			Launcher.tick(w.cooldown() - 1);
			assertTrue(caster.m_36335_().m_41519_(item), item.toString());
			Launcher.tick(1);
			assertFalse(caster.m_36335_().m_41519_(item), item.toString());
			// By then the skill must have hurt the target without killing its own caster, and the
			// skill entity must be gone.
			assertFalse(caster.m_21224_(), item + " hit its owner");
			if (w.entity() != null) {
				assertTrue(target.m_21223_() < 20f, item + " did not hit");
				assertTrue(near(caster, w.entity()).isEmpty(), item.toString());
			} else assertFalse(caster.m_21023_(MobEffectsRegisters.heavenly_mirror_reflect.get()));
		}
	}

	@Test
	void onHitEffectsComeByChanceAndStackToFourLevels() throws Exception {
		Launcher.startServer();
		for (int i = 0; i < WEAPONS.size(); i++) {
			Weapon w = WEAPONS.get(i);
			Item item = w.item().get();
			double x = -6000.5 - 100 * i;
			ServerPlayer attacker = player("Item5Hitter" + i, x, -6500.5, RealmAttributeInstanceGen.huashen1, 5000);
			LivingEntity target = (LivingEntity) EntityType.f_20501_.m_20615_(Launcher.level);
			target.m_6034_(x, 64, -6498.5);
			Launcher.level.m_7967_(target);
			Launcher.level.m_9598_().m_175515_(RealmAttributeInstanceGen.ResourceKey_Registry).m_6246_(RealmAttributeInstanceGen.huashen1).addPermanentModifier(target, target.m_21204_());
			attacker.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
			for (int hit = 0; hit < 200; hit++) {
				target.m_21153_(target.m_21233_()); // healed and out of its hurt cooldown, so that each left click lands
				target.f_19802_ = 0;
				attacker.m_5706_(target);
			}
			// For example, the nine heavens bell costs 4 per hit: 5000 − 200 × 4 = 4200.
			assertEquals(5000 - 200 * w.hitCost(), power(attacker), 1e-2, item.toString());
			for (RegistryObject<MobEffect> effect : w.effects()) {
				MobEffectInstance instance = target.m_21124_(effect.get());
				assertNotNull(instance, item + " " + effect.getId());
				// Amplifiers 0 to 3 make the four levels, and no effect may go above 3.
				assertTrue(instance.m_19564_() <= 3, item.toString());
			}
			// The thunderbell row has topLevel 0, so its paralysis must stay at the first level
			// however often it lands.
			assertEquals(w.topLevel(), target.m_21124_(w.effects().get(0).get()).m_19564_(), item.toString());
		}
	}

	@Test
	void soulfireBannerSparesItsThrowerAndHitsTenTimesAtMost() throws Exception {
		Launcher.startServer();
		Item banner = ItemsRegistries.soulfire_banner_item.get();
		ServerPlayer thrower = player("Item5BannerThrower", -6000.5, -7500.5, RealmAttributeInstanceGen.huashen1, 100);
		use(thrower, banner);
		thrower.m_6034_(-6000.5, 64, -7495.5); // steps into its path
		// Ten ticks after it steps into the path, the thrower must not be burning.
		Launcher.tick(10);
		assertFalse(thrower.m_21023_(MobEffectsRegisters.burn.get()));

		// eleven mobs, the k-th entered halfway through the banner's k-th tick (1 block a tick, slowing by 1 %)
		ServerPlayer caster = player("Item5BannerCaster", -6100.5, -7500.5, RealmAttributeInstanceGen.huashen1, 100);
		List<LivingEntity> mobs = new ArrayList<>();
		for (int k = 1; k <= 11; k++) {
			LivingEntity mob = (LivingEntity) EntityType.f_20501_.m_20615_(Launcher.level);
			// Each mob sits at the mean of the distances covered after k − 1 and k ticks, (S(k−1)
			// + S(k)) / 2 with S(n) = (1 − 0.99^n) / 0.01, plus 0.6. For k = 1 that gives 0.5 +
			// 0.6 = 1.1 blocks; for k = 2, about 2.095.
			mob.m_6034_(-6100.5, 64, -7500.5 + (2 - Math.pow(0.99, k - 1) - Math.pow(0.99, k)) / 0.02 + 0.6);
			Launcher.level.m_7967_(mob);
			mobs.add(mob);
		}
		use(caster, banner);
		Launcher.tick(20);
		// Within 20 ticks exactly ten of the eleven mobs are hurt, leaving one untouched past the
		// ten-hit limit.
		assertEquals(10, mobs.stream().filter(m -> m.m_21223_() < m.m_21233_()).count());
	}

	@Test
	void skillAndHitAreRefusedWithoutSpiritualPowerAndPunishedBelowTheRealm() throws Exception {
		Launcher.startServer();
		Item sword = ItemsRegistries.bamboo_sword_item.get();
		ServerPlayer drained = player("Item5Drained", -6000.5, -7000.5, RealmAttributeInstanceGen.lianqi1, 0);
		use(drained, sword);
		// With no spiritual power the skill is refused with a message, but the sword still goes on
		// cooldown and no entity appears.
		assertTrue(actionBar(drained).contains("灵力不足"));
		assertTrue(drained.m_36335_().m_41519_(sword));
		assertTrue(near(drained, Bamboo_Sword_Entity.class).isEmpty());
		ServerPlayer target = player("Item5DrainedHit", -6000.5, -6998.5, null, 0);
		for (int hit = 0; hit < 100; hit++) assertTrue(sword.m_7579_(new ItemStack(sword), target, drained));
		// Each of the 100 calls to m_7579_ returns true, yet without spiritual power none of them
		// causes bleeding.
		assertFalse(target.m_21023_(MobEffectsRegisters.bleeding.get()));

		ServerPlayer mortal = player("Item5Mortal", -6200.5, -7000.5, null, 20);
		use(mortal, sword);
		// A player with no realm gets the mismatch message, yet the skill still goes through.
		assertTrue(actionBar(mortal).contains("境界不匹配"));
		// 10 % of max health plus 0.8 times the weapon's modifiers (8 attack, 0.8 speed), as spell damage to oneself
		assertEquals(20f - (20f * 0.1f + 8.8f * 0.8f), mortal.m_21223_(), 1e-4);
		// Health ends at 20 − (2 + 7.04) = 10.96. Spiritual power ends at 20 − 10 − 3.5 = 6.5,
		// where 10 is the sword's skill cost, and one skill entity still spawns.
		assertEquals(20 - 10 - 3.5, power(mortal), 1e-4);
		assertEquals(1, near(mortal, Bamboo_Sword_Entity.class).size());
	}
}
