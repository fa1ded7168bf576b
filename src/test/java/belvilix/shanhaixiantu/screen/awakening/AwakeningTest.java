/*
 * Tests the awakening stone. useStone logs a player in, checks that the main hand already holds
 * the awakening item, and uses it. This opens an AwakeningScreen whose menu is also the server
 * player's f_36096_. click reaches the screen's four widgets by index: 0 confirms, 1 rerolls
 * roots, 2 rerolls physique, and 3 rerolls talent and comprehension. Each reroll spends one of 20
 * refreshes. Confirming closes screen and menu after a tick and writes the roll into the player's
 * attributes. A second stone is then refused.
 */
package belvilix.shanhaixiantu.screen.awakening;

import belvilix.shanhaixiantu.attrubutes.physiquetype.PhysiqueTypeAttributeInstanceGen;
import belvilix.shanhaixiantu.attrubutes.spiritualroot.SpiritualRootAttributeInstanceGen;
import belvilix.shanhaixiantu.items.ItemsRegistries;
import belvilix.shanhaixiantu.registries.AttributeSHRegistries;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;
import standin.Launcher;

import static org.junit.jupiter.api.Assertions.*;

class AwakeningTest {
	/**
	 * The stone is used up by this call; the first test checks that the main hand is empty
	 * afterwards.
	 */
	private static ServerPlayer useStone(String name) throws Exception {
		Launcher.startServer();
		ServerPlayer player = Launcher.login(name);
		ItemStack stone = player.m_21205_();
		assertSame(ItemsRegistries.awakening.get(), stone.m_41720_());
		stone.m_41720_().m_7203_(Launcher.level, player, InteractionHand.MAIN_HAND);
		return player;
	}

	private static List<String> drawn() {
		GuiGraphics graphics = new GuiGraphics();
		Minecraft.m_91087_().screen.m_88315_(graphics, 0, 0, 0);
		return graphics.strings;
	}

	private static void click(int button) {
		List<AbstractWidget> widgets = Minecraft.m_91087_().screen.widgets();
		// Exactly four widgets must exist, so each index always reaches the same button.
		assertEquals(4, widgets.size());
		widgets.get(button).click();
	}

	@Test
	void stoneOpensTheMenuRerollsAndConfirmAppliesTheRoll() throws Exception {
		ServerPlayer player = useStone("net8Awaken");
		assertTrue(player.m_21205_().m_41619_());
		AwakeningScreen screen = assertInstanceOf(AwakeningScreen.class, Minecraft.m_91087_().screen);
		AwakeningMenu menu = screen.m_6262_();
		assertSame(menu, player.f_36096_);
		assertFalse(menu.spiritualrootresourcekeys.isEmpty());
		assertFalse(menu.physiquetyperesourcekeys.isEmpty());
		// A fresh talent roll lies from 30 to 99.
		assertTrue(menu.talent >= 30 && menu.talent < 100);
		assertTrue(drawn().contains("剩余刷新次数:20"));

		click(3); // 刷新 talent and comprehension
		click(1); // 刷新 roots
		click(2); // 刷新 physique
		// Three rerolls out of 20 leave 17.
		assertEquals(17, menu.refreshTimes);
		// Each root roll gives one to five roots.
		assertTrue(menu.spiritualrootresourcekeys.size() >= 1 && menu.spiritualrootresourcekeys.size() <= 5);
		assertTrue(drawn().containsAll(List.of("剩余刷新次数:17", "资质:" + menu.talent)));

		// the roll is a wood root and 庚金之体, which brings the metal root with it
		menu.spiritualrootresourcekeys.clear();
		// Writing the menu's lists directly fixes what confirm applies. That is why exactly two
		// Spiritual_Root modifiers are expected: wood and the root the physique brings.
		menu.spiritualrootresourcekeys.add(SpiritualRootAttributeInstanceGen.wood);
		menu.physiquetyperesourcekeys.clear();
		menu.physiquetyperesourcekeys.add(PhysiqueTypeAttributeInstanceGen.Gengjin_Body);
		click(0); // 确认
		// Screen and menu are gone only after this tick.
		Launcher.tick(1);
		assertNull(Minecraft.m_91087_().screen);
		assertNull(player.f_36096_);
		assertEquals(menu.talent, player.m_21051_(AttributeSHRegistries.Talent.get()).m_22115_());
		assertEquals(menu.comprehension, player.m_21051_(AttributeSHRegistries.Comprehension.get()).m_22115_());
		assertEquals(2, player.m_21051_(AttributeSHRegistries.Spiritual_Root.get()).m_22122_().size());
		assertFalse(player.m_21051_(AttributeSHRegistries.Physique_Type.get()).m_22122_().isEmpty());
		assertTrue(player.messages().stream().map(Component::getString).anyMatch("灵脉觉醒成功"::equals));
	}

	@Test
	void refusesRerollsWhenNoneAreLeftAndASecondAwakening() throws Exception {
		ServerPlayer player = useStone("net8AwakenTwice");
		AwakeningMenu menu = (AwakeningMenu) player.f_36096_;
		// Twenty rerolls spend every refresh. The twenty-first leaves talent as it was, and
		// "刷新次数不足" is the only action bar text, so rerolls send none of their own.
		for (int i = 0; i < 20; i++) click(3);
		int talent = menu.talent;
		click(3);
		assertEquals(talent, menu.talent);
		assertEquals(List.of("刷新次数不足"), player.f_8906_.actionBarTexts.stream().map(Component::getString).toList());

		click(0);
		Launcher.tick(1);
		ItemStack second = new ItemStack(ItemsRegistries.awakening.get());
		player.m_21008_(InteractionHand.MAIN_HAND, second);
		second.m_41720_().m_7203_(Launcher.level, player, InteractionHand.MAIN_HAND);
		// A refused stone is not used up and opens no screen.
		assertEquals(1, second.m_41613_());
		assertNull(Minecraft.m_91087_().screen);
		assertTrue(player.messages().stream().map(Component::getString).anyMatch(m -> m.contains("无法再次觉醒")));
	}
}
