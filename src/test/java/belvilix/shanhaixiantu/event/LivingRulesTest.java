/*
 * Checks the rules applied to living entities. Mobs joining the level get a realm, full health,
 * spiritual power and divine sense, and a 妖兽： name, unless a realm was already given. Kills by
 * players grant baleful aura, dismemberment experience and demon cores. Periodic ticks regenerate
 * stats and give stellar force at night to a stellar saint body. Weapon base modifiers are
 * rescaled, and the default attribute sets include the mod's living and player lists. realmId
 * identifies a realm by the UUID of its first default Realm modifier, and the tests compare
 * modifiers by that UUID.
 */
package belvilix.shanhaixiantu.event;

import belvilix.shanhaixiantu.attrubutes.physiquetype.PhysiqueTypeAttributeInstanceGen;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstance;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstanceGen;
import belvilix.shanhaixiantu.datagens.damagetype.DamageTypeProvider;
import belvilix.shanhaixiantu.entity.EntityRigisters;
import belvilix.shanhaixiantu.items.ItemsRegistries;
import belvilix.shanhaixiantu.mobeffect.MobEffectsRegisters;
import belvilix.shanhaixiantu.registries.AttributeSHRegistries;

import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;
import standin.Launcher;

import static org.junit.jupiter.api.Assertions.*;

class LivingRulesTest {
	/** A vanilla mob summoned into the level at (x, 64, z). */
	static LivingEntity summon(EntityType<?> type, int x, int z) throws Exception {
		// Starting the server here lets summon be the first step of a test, before any login.
		Launcher.startServer();
		LivingEntity mob = (LivingEntity) type.m_20615_(Launcher.level);
		mob.m_6034_(x + 0.5, 64, z + 0.5);
		// Adding must succeed, since the realm and stats asserted afterwards are given as the mob
		// joins.
		assertTrue(Launcher.level.m_7967_(mob));
		return mob;
	}

	static RealmAttributeInstance realmOf(ResourceKey<RealmAttributeInstance> key) {
		return Launcher.level.m_9598_().m_175515_(RealmAttributeInstanceGen.ResourceKey_Registry).m_6246_(key);
	}

	static UUID realmId(ResourceKey<RealmAttributeInstance> key) {
		// Only the first Realm modifier of the realm's defaults is used as its identity.
		return realmOf(key).getDefaultModifiers().get(AttributeSHRegistries.Realm.get()).iterator().next().m_22209_();
	}

	static void tickTo(int period) {
		// The loop always ticks at least once, so a call made right on a multiple waits a whole
		// period.
		do Launcher.tick(1); while (Launcher.level.m_46467_() % period != 0);
	}

	@Test
	void vanillaMobsJoinWithTheirRealmAndFullStats() throws Exception {
		LivingEntity zombie = summon(EntityType.f_20501_, 900, 900);
		// The zombie joins with exactly one Realm modifier, the one from phase_1_middle.
		Set<AttributeModifier> realm = zombie.m_21051_(AttributeSHRegistries.Realm.get()).m_22122_();
		assertEquals(1, realm.size());
		assertEquals(realmId(RealmAttributeInstanceGen.phase_1_middle), realm.iterator().next().m_22209_());
		assertEquals(zombie.m_21233_(), zombie.m_21223_());
		// Maximum health above 20 shows the realm's stats were applied, and health starts full at
		// that maximum.
		assertTrue(zombie.m_21233_() > 20);
		assertEquals(zombie.m_21133_(AttributeSHRegistries.Max_Spiritual_Power.get()), zombie.m_21133_(AttributeSHRegistries.Spiritual_Power.get()));
		assertEquals(zombie.m_21133_(AttributeSHRegistries.Max_Divine_Sense.get()), zombie.m_21133_(AttributeSHRegistries.Divine_Sense.get()));
		assertTrue(zombie.m_7770_().getString().contains("妖兽："), zombie.m_7770_().getString());

		// a mob that already has a realm keeps it
		LivingEntity tamed = (LivingEntity) EntityType.f_20524_.m_20615_(Launcher.level);
		// The realm is added before m_7967_, so the join sees an existing Realm modifier and adds
		// no second one and no name.
		realmOf(RealmAttributeInstanceGen.lianqi1).addPermanentModifier(tamed, tamed.m_21204_());
		Launcher.level.m_7967_(tamed);
		assertEquals(List.of(realmId(RealmAttributeInstanceGen.lianqi1)), tamed.m_21051_(AttributeSHRegistries.Realm.get()).m_22122_().stream().map(AttributeModifier::m_22209_).toList());
		assertNull(tamed.m_7770_());
	}

	@Test
	void killingGivesBalefulAuraDismembermentAndDemonCores() throws Exception {
		ServerPlayer hunter = Launcher.login("cult4Hunter");
		hunter.m_21051_(AttributeSHRegistries.Dismemberment_Level.get()).m_22100_(4);
		LivingEntity stray = summon(EntityType.f_20481_, 904, 900); // phase_1_late: 4·10+80 % chance
		// 1e6 physical damage naming the hunter as both sources makes the kill certain; 4·10+80 is
		// 120, above 100, so exactly one tier-1 core is expected.
		assertTrue(stray.m_6469_(DamageTypeProvider.getDamageSource(Launcher.level, DamageTypeProvider.physical, hunter, hunter), 1e6f));
		assertTrue(stray.m_21224_());
		// One kill of this realm gives 3 aura and 1 dismemberment experience.
		assertEquals(3, hunter.m_21133_(AttributeSHRegistries.Baleful_Aura.get()));
		assertEquals(1, hunter.m_21133_(AttributeSHRegistries.Dismemberment_Experience.get()));
		// The box around (904, 900) covers the spot where the stray died.
		assertEquals(1, Launcher.level.m_6443_(ItemEntity.class, new AABB(903, 60, 899, 906, 68, 902),
				e -> e.m_32055_().m_150930_(ItemsRegistries.demon_core_tier_1.get())).size());

		// a victim without a realm gives the aura only
		ServerPlayer victim = Launcher.login("cult4Victim");
		// Killing a player without a realm adds 1 aura, 3 to 4, and no experience.
		victim.m_6469_(DamageTypeProvider.getDamageSource(Launcher.level, DamageTypeProvider.physical, hunter, hunter), 1e6f);
		assertTrue(victim.m_21224_());
		assertEquals(4, hunter.m_21133_(AttributeSHRegistries.Baleful_Aura.get()));
		assertEquals(1, hunter.m_21133_(AttributeSHRegistries.Dismemberment_Experience.get()));

		// a mob's kill gives nothing
		LivingEntity other = summon(EntityType.f_20481_, 908, 900);
		// Both sources are the stray, so no player is credited and the hunter's aura stays at 4.
		other.m_6469_(DamageTypeProvider.getDamageSource(Launcher.level, DamageTypeProvider.physical, stray, stray), 1e6f);
		assertTrue(other.m_21224_());
		assertEquals(4, hunter.m_21133_(AttributeSHRegistries.Baleful_Aura.get()));

		// a kill by true damage dies once and is rewarded once
		LivingEntity trueKill = summon(EntityType.f_20481_, 912, 900);
		// With zhenshang damage the reward still comes only once: aura 4 to 7 and experience 1 to
		// 2.
		trueKill.m_6469_(DamageTypeProvider.getDamageSource(Launcher.level, DamageTypeProvider.zhenshang, hunter, hunter), 1e6f);
		assertTrue(trueKill.m_21224_());
		assertEquals(7, hunter.m_21133_(AttributeSHRegistries.Baleful_Aura.get()));
		assertEquals(2, hunter.m_21133_(AttributeSHRegistries.Dismemberment_Experience.get()));
	}

	@Test
	void livingEntitiesRegenerateAndStellarBodiesFeelTheNight() throws Exception {
		ServerPlayer player = Launcher.login("cult4Regen");
		LivingEntity zombie = summon(EntityType.f_20501_, 912, 900);
		// Health regeneration 2 and spirit regeneration 5 apply at each multiple of 100 ticks.
		player.m_21051_(AttributeSHRegistries.Health_Regeneration.get()).m_22100_(2);
		player.m_21051_(AttributeSHRegistries.Spirit_Regeneration.get()).m_22100_(5);
		player.m_21051_(AttributeSHRegistries.Spiritual_Power.get()).m_22100_(17);
		player.m_21153_(10);
		tickTo(100);
		// One boundary takes health from 10 to 12, and spiritual power from 17 to 20 rather than
		// 22.
		assertEquals(12, player.m_21223_());
		assertEquals(20, player.m_21133_(AttributeSHRegistries.Spiritual_Power.get())); // capped at the maximum
		player.m_21051_(AttributeSHRegistries.Divine_Sense.get()).m_22100_(0); // in case the 100th tick was also a 1000th
		tickTo(1000);
		// At the next multiple of 1000 divine sense goes from 0 to 1.
		assertEquals(1, player.m_21133_(AttributeSHRegistries.Divine_Sense.get()));

		// The day time is restored in finally so later tests do not run at night.
		long day = Launcher.level.m_46468_();
		try {
			// Time 14000 falls in the night, when the stellar saint body gets its effect at a
			// 200-tick boundary.
			Launcher.level.m_8615_(14000);
			Launcher.level.m_9598_().m_175515_(PhysiqueTypeAttributeInstanceGen.ResourceKey_Registry).m_6246_(PhysiqueTypeAttributeInstanceGen.Stellar_Saint_Body)
					.addPermanentModifier(player, player.m_21204_());
			tickTo(200);
			assertTrue(player.m_21023_(MobEffectsRegisters.stellar_force.get()));
			assertFalse(zombie.m_21023_(MobEffectsRegisters.stellar_force.get())); // no physique at all
		} finally {
			Launcher.level.m_8615_(day);
		}
	}

	@Test
	void weaponsBaseModifiersAreRescaled() throws Exception {
		ServerPlayer player = Launcher.login("cult4Swordsman");
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ItemsRegistries.spirit_sword.get()));
		Launcher.tick(1);
		// 1 + 6·0.5 + 1 = 5 and 0.5 + (-1.2 + 2) = 1.3; the 0.5 base matches the player default
		// asserted in the last test.
		assertEquals(1 + (4 + 2) * 0.5 + 1, player.m_21133_(Attributes.f_22281_), 1e-6);
		assertEquals(0.5 + (-2.4 * 0.5 + 2), player.m_21133_(Attributes.f_22283_), 1e-6);
		// a weapon with modifiers of its own is left as it is
		ItemStack bamboo = new ItemStack(ItemsRegistries.bamboo_sword_item.get());
		// Item and stack modifiers are compared as sets, so their order does not matter.
		assertEquals(Set.copyOf(bamboo.m_41720_().m_7167_(EquipmentSlot.MAINHAND).entries()), Set.copyOf(bamboo.m_41638_(EquipmentSlot.MAINHAND).entries()));
	}

	@Test
	void everyLivingTypeHasTheLivingAttributesAndPlayersAndCultivatorsThePlayerOnes() throws Exception {
		Launcher.startServer();
		// The raw cast lets the typed entity type fit the lookup's parameter.
		AttributeSupplier zombie = DefaultAttributes.m_22297_((EntityType) EntityType.f_20501_);
		assertTrue(AttributeSHRegistries.livingattributelist.stream().allMatch(a -> zombie.m_22258_(a.get())));
		assertFalse(zombie.m_22258_(AttributeSHRegistries.Talent.get()));
		AttributeSupplier player = DefaultAttributes.m_22297_(EntityType.f_20532_);
		assertTrue(AttributeSHRegistries.playerattributelist.stream().allMatch(a -> player.m_22258_(a.get())));
		assertEquals(0.5, player.m_22245_(Attributes.f_22283_));
		// Besides the player list, the cultivator type has its own base values for armour, magical
		// defence, health, speed, attack and follow range.
		AttributeSupplier cultivator = DefaultAttributes.m_22297_((EntityType) EntityRigisters.modao_cultivator_entity_huashen.get());
		assertTrue(AttributeSHRegistries.playerattributelist.stream().allMatch(a -> cultivator.m_22258_(a.get())));
		assertEquals(4, cultivator.m_22245_(Attributes.f_22284_));
		assertEquals(4, cultivator.m_22245_(AttributeSHRegistries.Magical_Defense.get()));
		assertEquals(40, cultivator.m_22245_(Attributes.f_22276_));
		assertEquals(0.3, cultivator.m_22245_(Attributes.f_22279_));
		assertEquals(2.5, cultivator.m_22245_(Attributes.f_22281_));
		assertEquals(25, cultivator.m_22245_(Attributes.f_22277_));
	}
}
