/*
 * Drives mob effects on server players through Launcher and checks the outcome. Each test logs in
 * players that differ only in x, adds effect instances with m_7292_, and advances time with
 * Launcher.tick. It then checks health, attribute values, whether the effect is still present, and
 * the effect packets recorded in each connection's sent list. ReMobEffectInstance takes a granting
 * player as its fourth argument. The bleeding test compares it with a plain MobEffectInstance and
 * with a granter that was given 0 through m_21153_. count narrows the recorded packets to one type
 * and one entity id.
 */
package belvilix.shanhaixiantu.mobeffect;

import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstanceGen;
import belvilix.shanhaixiantu.items.ItemsRegistries;
import belvilix.shanhaixiantu.registries.AttributeSHRegistries;

import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;
import standin.Launcher;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** J24 the effects ticking, stacking and expiring, and their sync packets. */
class MobEffectTest {
	/**
	 * Logs a player in by name and passes x, 64 and -7500.5 to m_6034_. The mirror test puts its
	 * watcher 50 from the holder in x and its far player 400 away.
	 */
	static ServerPlayer player(String name, double x) throws Exception {
		ServerPlayer p = Launcher.login(name);
		p.m_6034_(x, 64, -7500.5);
		return p;
	}

	@Test
	void bleedingHurtsEverySecondFromTheLivingGranterThenExpires() throws Exception {
		Launcher.startServer();
		MobEffect bleeding = MobEffectsRegisters.bleeding.get();
		ServerPlayer granter = player("Item5Granter", -7000.5);
		granter.m_21051_(AttributeSHRegistries.Physical_Attack).m_22100_(10);
		ServerPlayer bled = player("Item5Bled", -7002.5);
		ServerPlayer plain = player("Item5PlainBled", -7004.5);
		ServerPlayer orphan = player("Item5OrphanBled", -7006.5);
		ServerPlayer dead = player("Item5DeadGranter", -7008.5);
		dead.m_21153_(0);
		bled.m_7292_(new ReMobEffectInstance(bleeding, 40, 1, granter));
		plain.m_7292_(new MobEffectInstance(bleeding, 40, 1));
		orphan.m_7292_(new ReMobEffectInstance(bleeding, 40, 1, dead));
		// Forty ticks is the whole duration, so the m_21023_ check below expects the bleeding to
		// be gone.
		Launcher.tick(40);
		// two hits (durations 40 and 20) of attack * (0.3 + 0.1 per level above the first)
		assertEquals(20f - 2 * 4f, bled.m_21223_(), 1e-4);
		assertFalse(bled.m_21023_(bleeding));
		// Neither the plain instance, which has no granter, nor the one whose granter was given 0
		// by m_21153_ does any damage, so both players keep 20.
		assertEquals(20f, plain.m_21223_());
		assertEquals(20f, orphan.m_21223_());
	}

	@Test
	void armorShredParalysisAndWeaknessCutMoreAsTheyStackAndEndApart() throws Exception {
		Launcher.startServer();
		MobEffect shred = MobEffectsRegisters.armor_shred.get();
		ServerPlayer p = player("Item5Shredded", -7100.5);
		p.m_21051_(AttributeSHRegistries.Physical_Defense).m_22100_(10);
		p.m_7292_(new ReMobEffectInstance(shred, 5, 0, p));
		// A defence of 10 loses 10% at amplifier 0 and 25% at amplifier 3 (0.1 + 3 * 0.05), giving
		// 9.0 and then 7.5.
		assertEquals(9.0, p.m_21133_(AttributeSHRegistries.Physical_Defense), 1e-9);
		p.m_21195_(shred);
		p.m_7292_(new ReMobEffectInstance(shred, 5, 3, p));
		assertEquals(7.5, p.m_21133_(AttributeSHRegistries.Physical_Defense), 1e-9);
		p.m_7292_(new ReMobEffectInstance(MobEffectsRegisters.weakness.get(), 5, 3, p));
		assertEquals(1 - 0.25 - 3 * 0.05, p.m_21133_(AttributeSHRegistries.Physical_Attack), 1e-9);
		// paralysis cuts defence with modifiers of its own: its end leaves the shred's cut
		p.m_7292_(new ReMobEffectInstance(MobEffectsRegisters.paralysis.get(), 3, 3, p));
		// 5.0 is 10 less the shred's 2.5 and a further 2.5 from paralysis at amplifier 3.
		assertEquals(5.0, p.m_21133_(AttributeSHRegistries.Physical_Defense), 1e-9);
		// Paralysis lasts 3 ticks and the shred 5. After 3 ticks only the shred's 7.5 remains, and
		// after 2 more defence is back to its base of 10.
		Launcher.tick(3);
		assertEquals(7.5, p.m_21133_(AttributeSHRegistries.Physical_Defense), 1e-9);
		Launcher.tick(2);
		assertFalse(p.m_21023_(shred));
		assertEquals(10.0, p.m_21133_(AttributeSHRegistries.Physical_Defense), 1e-9);
	}

	@Test
	void mirrorEffectIsSentToTrackingPlayersWhenAddedAndWhenItExpires() throws Exception {
		ServerPlayer holder = player("Item5Reflector", -7200.5);
		ServerPlayer near = player("Item5Watcher", -7250.5);
		ServerPlayer far = player("Item5Faraway", -7600.5);
		// Bleeding is added first, yet each viewer counts exactly one update packet for the
		// holder, so only the mirror effect is sent.
		holder.m_7292_(new ReMobEffectInstance(MobEffectsRegisters.bleeding.get(), 3, 0, holder));
		holder.m_7292_(new ReMobEffectInstance(MobEffectsRegisters.heavenly_mirror_reflect.get(), 3, 0, holder));
		for (ServerPlayer p : List.of(holder, near)) {
			assertEquals(1, count(p, ClientboundUpdateMobEffectPacket.class, holder.m_19879_()));
			assertEquals(0, count(p, ClientboundRemoveMobEffectPacket.class, holder.m_19879_()));
		}
		// Three ticks is the mirror's duration. Its end reaches near as one remove packet, while
		// far, 400 away in x, gets no effect packet at all.
		Launcher.tick(3);
		assertFalse(holder.m_21023_(MobEffectsRegisters.heavenly_mirror_reflect.get()));
		assertEquals(1, count(near, ClientboundRemoveMobEffectPacket.class, holder.m_19879_()));
		assertEquals(0, far.connection.sent.stream().filter(s -> s instanceof ClientboundUpdateMobEffectPacket || s instanceof ClientboundRemoveMobEffectPacket).count());
	}

	@Test
	void mirrorUsedByAPlayerDrawsItsSphereOnThePlayerUntilItExpires() throws Exception {
		ServerPlayer p = player("Item5MirrorSphere", -7300.5);
		// Gives the player huashen1's permanent modifiers and 100 Spiritual_Power before the
		// mirror is used.
		Launcher.level.m_9598_().m_175515_(RealmAttributeInstanceGen.ResourceKey_Registry).m_6246_(RealmAttributeInstanceGen.huashen1).addPermanentModifier(p, p.m_21204_());
		p.m_21051_(AttributeSHRegistries.Spiritual_Power.get()).m_22100_(100);
		Item mirror = ItemsRegistries.heavenlymirror_item.get();
		p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(mirror));
		int sphere = 32 * 33 * 2; // the sphere's 32 strips of 33 vertex pairs
		for (int use = 0; use < 2; use++) { // before the first use, and again once the effect has expired
			// The count is read afresh before each use, so the check sees only the 32 * 33 * 2 =
			// 2112 vertices the sphere adds.
			int without = Launcher.frame().vertices();
			mirror.m_7203_(Launcher.level, p, InteractionHand.MAIN_HAND);
			assertEquals(without + sphere, Launcher.frame().vertices());
			// After 60 ticks the effect has ended, so the second pass starts again from a frame
			// without the sphere.
			Launcher.tick(60);
			assertFalse(p.m_21023_(MobEffectsRegisters.heavenly_mirror_reflect.get()));
		}
	}

	/**
	 * Keeps the packets of the given type whose entity id equals entity. Anything that is not an
	 * update packet is cast to ClientboundRemoveMobEffectPacket, so type must be one of those two
	 * classes.
	 */
	static long count(ServerPlayer p, Class<?> type, int entity) {
		return p.connection.sent.stream().filter(type::isInstance).filter(s -> entity == (s instanceof ClientboundUpdateMobEffectPacket u ? u.entityId() : ((ClientboundRemoveMobEffectPacket) s).entityId())).count();
	}
}
