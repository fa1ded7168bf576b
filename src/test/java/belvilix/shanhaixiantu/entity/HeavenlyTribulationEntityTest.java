/*
 * Drives a player from zhuji4 through a breakthrough to jindan1 and checks the tribulation entity
 * spawned for them. reachJindan prepares the realm, true essence and breakthrough chance, and
 * refills health. It then looks up the tribulation owned by that player, which both tests start
 * from. The first test watches 100 ticks of strikes and tempering, then waits 305 more ticks for
 * the entity to remove itself. The second shows removal when the owner dies and when there is no
 * owner at all.
 */
package belvilix.shanhaixiantu.entity;

import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstanceGen;
import belvilix.shanhaixiantu.entity.heavenlytribulation.Heavenly_Tribulation_Entity;
import belvilix.shanhaixiantu.entity.heavenlytribulation.Heavenly_Tribulation_LightningBolt_Entity;
import belvilix.shanhaixiantu.mobeffect.MobEffectsRegisters;
import belvilix.shanhaixiantu.registries.AttributeSHRegistries;
import belvilix.shanhaixiantu.util.PlayerCultivationUtil;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;
import org.junit.jupiter.api.Test;
import standin.Launcher;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class HeavenlyTribulationEntityTest {
	/** A zhuji4 player far from the others with full true essence breaks through to jindan1; returns the tribulation that follows. */
	static Heavenly_Tribulation_Entity reachJindan(ServerPlayer player, double x) {
		player.m_6034_(x, 64, 900.5);
		// The realm modifier goes on first, so the maximum true essence read on the next line
		// already reflects zhuji4.
		Launcher.level.m_9598_().m_175515_(RealmAttributeInstanceGen.ResourceKey_Registry).m_6246_(RealmAttributeInstanceGen.zhuji4).addPermanentModifier(player, player.m_21204_());
		player.m_21051_(AttributeSHRegistries.True_Essence.get()).m_22100_(player.m_21133_(AttributeSHRegistries.Max_True_Essence.get()));
		player.m_21051_(AttributeSHRegistries.Breakthrough_chance.get()).m_22100_(100);
		PlayerCultivationUtil.breakthrough(player);
		// Health is refilled after the breakthrough so that any later drop below this value comes
		// from the tribulation.
		player.m_21153_(player.m_21233_());
		assertTrue(messages(player).contains("金丹天劫"));
		// The entity is matched by owner, so tests running at different x positions never pick up
		// each other's tribulation.
		return (Heavenly_Tribulation_Entity) Launcher.level.entities().stream()
				.filter(e -> e instanceof Heavenly_Tribulation_Entity t && t.m_19749_() == player).findFirst().orElseThrow();
	}

	static List<String> messages(ServerPlayer player) {
		return player.messages().stream().map(Component::getString).toList();
	}

	@Test
	void tribulationStrikesAndTempersItsOwnerUntilItEnds() throws Exception {
		ServerPlayer player = Launcher.login("Ent7Tribulation");
		Heavenly_Tribulation_Entity tribulation = reachJindan(player, 900.5);
		player.m_143403_(GameType.CREATIVE);
		// lowest keeps the minimum health seen over the loop; only a drop below the starting value
		// is asserted, not its size.
		float health = player.m_21223_(), lowest = health;
		boolean struck = false;
		for (int i = 0; i < 100; i++) {
			Launcher.tick(1);
			lowest = Math.min(lowest, player.m_21223_());
			// Any bolt inside the player's box grown by one block on any tick counts as a strike,
			// and the |= keeps struck true once set.
			struck |= !Launcher.level.m_6249_(null, player.m_20191_().m_82400_(1), e -> e instanceof Heavenly_Tribulation_LightningBolt_Entity).isEmpty();
		}
		assertTrue(struck);
		assertTrue(lowest < health);
		assertTrue(player.m_21023_(MobEffectsRegisters.celestialshacklemobeffect.get()));
		assertFalse(player.m_7500_());
		assertTrue(messages(player).stream().anyMatch(m -> m.startsWith("天劫淬体：")));
		// After 101 ticks the entity still exists; the 305 further ticks below reach its natural
		// end, which unlike the owner's death sends no 天劫结束 message.
		assertFalse(tribulation.m_213877_());
		Launcher.tick(305);
		assertTrue(tribulation.m_213877_());
		assertTrue(player.m_6084_());
		assertFalse(messages(player).contains("天劫结束"));
	}

	@Test
	void tribulationEndsWhenItsOwnerDiesOrIsMissing() throws Exception {
		ServerPlayer player = Launcher.login("Ent7TribulationDies");
		Heavenly_Tribulation_Entity tribulation = reachJindan(player, 1100.5);
		// Setting health to zero is enough: one tick later the tribulation has removed itself and
		// told the owner.
		player.m_21153_(0);
		Launcher.tick(1);
		assertTrue(tribulation.m_213877_());
		assertTrue(messages(player).contains("天劫结束"));

		// Spawned with no owner but an existence time of 400, so its removal after a single tick
		// comes from the missing owner, not from its time running out.
		Heavenly_Tribulation_Entity ownerless = EntityRigisters.heavenly_tribulation_entity.get().m_20615_(Launcher.level);
		ownerless.setExistenceTime(400);
		Launcher.level.m_7967_(ownerless);
		Launcher.tick(1);
		assertTrue(ownerless.m_213877_());
	}
}
