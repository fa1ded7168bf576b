/*
 * Checks the Jade tooltip of a zhengdao_cultivator_entity_jindan cultivator: a mortal viewer gets
 * only the refusal line, while a viewer whose Max_Divine_Sense equals the cultivator's, or a
 * viewer in creative mode, gets the physique, spirit root and stats lines.
 */
package belvilix.shanhaixiantu.compat;

import belvilix.shanhaixiantu.entity.EntityRigisters;
import belvilix.shanhaixiantu.registries.AttributeSHRegistries;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.GameType;
import org.junit.jupiter.api.Test;
import standin.Launcher;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class JadeTooltipTest {
	static List<String> lines(LivingEntity entity) {
		return Launcher.jade.tooltip(entity).lines.stream().map(Component::getString).toList();
	}

	/**
	 * Exactly three lines are expected: the first two begin with a full-width colon label and the
	 * third uses half-width colons for its stats.
	 */
	static void assertRevealed(List<String> lines) {
		assertEquals(3, lines.size(), lines.toString());
		assertTrue(lines.get(0).startsWith("体质：") && lines.get(1).startsWith("灵根："));
		assertTrue(lines.get(2).startsWith("物攻:") && lines.get(2).contains("神识:"), lines.get(2));
	}

	@Test
	void lookedAtCultivatorShowsItsPhysiqueRootsAndStatsOnlyToEnoughDivineSense() throws Exception {
		ServerPlayer viewer = Launcher.login("JadeMortal");
		Monster cultivator = (Monster) EntityRigisters.zhengdao_cultivator_entity_jindan.get().m_20615_(Launcher.level);
		// The cultivator is prepared through m_6518_ with MobSpawnType.SPAWN_EGG before any
		// tooltip is read; its Max_Divine_Sense after that is the threshold the viewer is then
		// given.
		cultivator.m_6518_(Launcher.level, Launcher.level.m_6436_(cultivator.m_20183_()), MobSpawnType.SPAWN_EGG, null, null);
		assertEquals(List.of("神识不够，无法探查属性"), lines(cultivator));

		// An equal value is enough to reveal the stats, so the comparison is at least, not
		// strictly above.
		viewer.m_21051_(AttributeSHRegistries.Max_Divine_Sense.get()).m_22100_(cultivator.m_21133_(AttributeSHRegistries.Max_Divine_Sense.get()));
		assertRevealed(lines(cultivator));

		// A fresh login, whose divine sense was never raised, still sees everything once put in
		// creative mode.
		Launcher.login("JadeCreative").m_143403_(GameType.CREATIVE);
		assertRevealed(lines(cultivator));
	}
}
