/*
 * Renders a frame for a mortal player and checks that the vanilla health overlay is absent and
 * that the HUD text is the realm line followed by six labelled bars; a second player given the
 * lianqi1 realm modifier then sees that realm's name with its §a formatting code.
 */
package belvilix.shanhaixiantu.client;

import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstanceGen;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import org.junit.jupiter.api.Test;
import standin.Launcher;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class HudOverlayTest {
	@Test
	void heartsGiveWayToTheRealmNameAndSixBars() throws Exception {
		Launcher.login("HudMortal");
		Launcher.Frame frame = Launcher.frame();
		assertFalse(frame.overlays().contains(VanillaGuiOverlay.PLAYER_HEALTH.id()));
		List<String> text = frame.gui().strings;
		assertEquals("境界:凡人", text.get(0));
		// Each bar string is cut at its first ':' so only the labels are compared and the values
		// may vary; a string with no ':' would make substring throw, since indexOf then returns
		// -1.
		assertEquals(List.of("气血", "灵力", "灵欲", "真元", "神识", "耐药"), text.subList(1, text.size()).stream().map(s -> s.substring(0, s.indexOf(':'))).toList());

		ServerPlayer player = Launcher.login("HudCultivator");
		Launcher.level.m_9598_().m_175515_(RealmAttributeInstanceGen.ResourceKey_Registry).m_6246_(RealmAttributeInstanceGen.lianqi1)
				.addPermanentModifier(player, player.m_21204_());
		assertEquals("境界:§a练气一层", Launcher.frame().gui().strings.get(0));
	}
}
