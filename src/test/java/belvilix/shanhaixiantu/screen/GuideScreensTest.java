/*
 * Opens three guide books on the client and walks through their pages. use logs a player in and
 * uses the item with minecraft's f_91073_ and f_91074_, then returns minecraft.screen. draw
 * renders a screen into a fresh GuiGraphics and returns the strings it recorded. pages clicks the
 * forward PageButton and collects each page's strings, checking which buttons are shown along the
 * way. The tests check page sizes and contents, check that the realm diagram covers the realm
 * registry, and check that turning back redraws an earlier page.
 */
package belvilix.shanhaixiantu.screen;

import static org.junit.jupiter.api.Assertions.*;

import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstanceGen;
import belvilix.shanhaixiantu.items.ItemsRegistries;
import belvilix.shanhaixiantu.screen.gameplayguidance.WanfajieshaoScreen;
import belvilix.shanhaixiantu.screen.monsterdiagram.MonsterDiagramScreen;
import belvilix.shanhaixiantu.screen.monsterdiagram.RealmDiagramScreen;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.PageButton;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Launcher;

class GuideScreensTest {
	/**
	 * The server is started once for the class; each test logs in its own player.
	 */
	@BeforeAll
	static void start() throws Exception { Launcher.startServer(); }

	/** Uses the item on the client, as a right click does, and returns the screen it opened. */
	static Screen use(String name, Item item) throws Exception {
		Launcher.login(name);
		Minecraft minecraft = Minecraft.m_91087_();
		item.m_7203_(minecraft.f_91073_, minecraft.f_91074_, InteractionHand.MAIN_HAND);
		return minecraft.screen;
	}

	static List<String> draw(Screen screen) {
		GuiGraphics graphics = new GuiGraphics();
		// The mouse position -100, -100 is above and left of the screen's origin.
		screen.m_88315_(graphics, -100, -100, 0);
		return graphics.strings;
	}

	static PageButton button(Screen screen, boolean forward) {
		// Every widget is cast to PageButton, so a screen with any other widget fails here.
		// orElseThrow fails the test when no button faces the wanted way.
		return screen.widgets().stream().map(PageButton.class::cast).filter(b -> b.isForward() == forward).findFirst().orElseThrow();
	}

	/** Draws every page, turning forward until the forward button hides; back is hidden only on the first page. */
	static List<List<String>> pages(Screen screen) {
		List<List<String>> pages = new ArrayList<>();
		// f_93624_ is read as the button's shown flag. Back must be hidden on the first page and
		// shown after every forward turn.
		assertFalse(button(screen, false).f_93624_);
		pages.add(draw(screen));
		while (button(screen, true).f_93624_) {
			button(screen, true).click();
			assertTrue(button(screen, false).f_93624_);
			pages.add(draw(screen));
		}
		return pages;
	}

	@Test
	void realmDiagramListsEveryRealmOfTheRegistry() throws Exception {
		Screen screen = assertInstanceOf(RealmDiagramScreen.class, use("ui8RealmDiagram", ItemsRegistries.realmdiagramitem.get()));
		List<List<String>> pages = pages(screen);
		// Three pages of 12 and a last of 8: 44 strings in all.
		assertEquals(List.of(12, 12, 12, 8), pages.stream().map(List::size).toList());
		// Each registry id becomes a translatable component resolved to text. Comparing sets
		// checks names but ignores page order and repeats.
		Set<String> realms = Launcher.level.m_9598_().m_175515_(RealmAttributeInstanceGen.ResourceKey_Registry).m_6566_().stream()
				.map(id -> Component.m_237115_(id.toString()).getString()).collect(Collectors.toSet());
		assertEquals(realms, pages.stream().flatMap(List::stream).collect(Collectors.toSet()));
	}

	@Test
	void monsterDiagramShowsThePhaseBeastsThreeAPage() throws Exception {
		Screen screen = assertInstanceOf(MonsterDiagramScreen.class, use("ui8MonsterDiagram", ItemsRegistries.monsterdiagramitem.get()));
		List<List<String>> pages = pages(screen);
		// Lines keep their § colour codes, so the prefixes include them.
		assertEquals(3, pages.get(0).size());
		assertTrue(pages.get(0).get(0).startsWith("§a一阶初期："), pages.get(0)::toString);
		assertTrue(pages.get(pages.size() - 1).stream().allMatch(s -> s.startsWith("§c五阶")), pages::toString);
		List<String> beasts = pages.stream().flatMap(List::stream).toList();
		// A beast repeated on any page would make the HashSet smaller than the list.
		assertEquals(beasts.size(), new HashSet<>(beasts).size(), "no page repeats a beast");
	}

	@Test
	void gameplayGuideTurnsItsTwoPages() throws Exception {
		Screen screen = assertInstanceOf(WanfajieshaoScreen.class, use("ui8Guide", ItemsRegistries.wanfajieshaoitem.get()));
		List<List<String>> pages = pages(screen);
		assertEquals(2, pages.size());
		assertEquals(List.of("§6山海仙途三玩法指导", "§6基础介绍：§0"), pages.get(0).subList(0, 2));
		assertTrue(pages.get(1).get(1).startsWith("§6炼器.炼丹："), pages.get(1)::toString);
		// From the second and last page, one turn back must draw exactly the first page's strings.
		button(screen, false).click();
		assertEquals(pages.get(0), draw(screen));
	}
}
