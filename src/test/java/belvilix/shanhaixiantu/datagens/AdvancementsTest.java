/*
 * Checks that the mod's joinshanhai advancements load on a started server and respond to a player
 * joining and then reaching a realm. The test starts the server and reads three advancements and
 * the shape of the tree. It then logs a player in and applies the lianqi1 realm entry's permanent
 * modifier to that player, checking which advancements are done before and after.
 */
package belvilix.shanhaixiantu.datagens;

import belvilix.shanhaixiantu.ModMain;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstanceGen;

import net.minecraft.advancements.Advancement;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;
import standin.Launcher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class AdvancementsTest {
	@Test
	void joiningAndReachingARealmCompleteTheirAdvancements() throws Exception {
		Launcher.startServer();
		Advancement root = Launcher.advancements.m_139337_(ModMain.prefix("joinshanhai/root"));
		Advancement lianqi1 = Launcher.advancements.m_139337_(ModMain.prefix("joinshanhai/lianqi1"));
		Advancement zhuji1 = Launcher.advancements.m_139337_(ModMain.prefix("joinshanhai/zhuji1"));
		// Eleven ids under joinshanhai/ are expected. DataGenerationTest counts the written
		// advancement files against the same number, so adding or removing one means updating
		// both.
		assertEquals(11, Launcher.advancements.m_139344_().stream().filter(a -> a.m_138327_().m_135815_().startsWith("joinshanhai/")).count());
		// zhuji1 is tied to lianqi13's id here, so reordering the realm chain breaks this check.
		assertEquals(ModMain.prefix("joinshanhai/lianqi13"), zhuji1.m_138319_().m_138327_());

		ServerPlayer player = Launcher.login("AdvancementsTest");
		// Root is done on login alone, before any realm has been reached.
		assertTrue(root.isDone(player));
		assertFalse(lianqi1.isDone(player));
		// reaching lianqi1 fires changed_reallm with that realm's modifier UUID
		Launcher.server.m_206579_().m_175515_(RealmAttributeInstanceGen.ResourceKey_Registry).m_6246_(RealmAttributeInstanceGen.lianqi1)
				.addPermanentModifier(player, player.m_21204_());
		assertTrue(lianqi1.isDone(player));
		// Only the reached realm completes; the next stage stays open.
		assertFalse(zhuji1.isDone(player));
	}
}
