/*
 * Tests the pouch items through uses from the main hand. Loot pouches spend divine sense to roll a
 * loot table, and backpacks open a PlayerPouchMenu whose contents stay with the item across
 * reopening. Each test logs in its own player and empties the inventory first, so any item found
 * afterwards came from the action under test. Results are read from the inventory, attributes, the
 * open menu and the messages sent to the player.
 */
package belvilix.shanhaixiantu.items.function;

import static org.junit.jupiter.api.Assertions.*;

import belvilix.shanhaixiantu.items.ItemsRegistries;
import belvilix.shanhaixiantu.registries.AttributeSHRegistries;
import belvilix.shanhaixiantu.screen.playerpouch.PlayerPouchMenu;
import belvilix.shanhaixiantu.screen.playerpouch.PlayerPouchScreen;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;
import standin.Launcher;

class PouchItemTest {
	static final InteractionHand HAND = InteractionHand.MAIN_HAND;

	static ServerPlayer login(String name) throws Exception {
		ServerPlayer player = Launcher.login(name);
		player.m_150109_().m_6211_(); // without the items given on first login
		return player;
	}

	/**
	 * Puts a fresh single item in the main hand and returns the stack the use result carries,
	 * which the tests check for emptiness or count.
	 */
	static ItemStack use(ServerPlayer player, Item item) {
		player.m_21008_(HAND, new ItemStack(item));
		return item.m_7203_(Launcher.level, player, HAND).m_19095_();
	}

	@Test
	void lootPouchRollsItsTableForDivineSense() throws Exception {
		ServerPlayer player = login("ui8LootPouch");
		player.m_21051_(AttributeSHRegistries.Divine_Sense.get()).m_22100_(100);
		Item pouch = ItemsRegistries.zhengdao_pouchitem1.get();
		int uses = 0;
		// Keeps using pouches, at most 20 times, until something other than a pouch shows up in
		// the inventory. Each use must consume the pouch.
		while (uses < 20 && player.m_150109_().f_35974_.stream().allMatch(s -> s.m_41619_() || s.m_150930_(pouch))) {
			assertTrue(use(player, pouch).m_41619_(), "the pouch is used up");
			uses++;
		}
		// Each use costs 2 divine sense, so for example three uses leave 94.
		assertEquals(100 - 2 * uses, player.m_21133_(AttributeSHRegistries.Divine_Sense.get()));
		// The table is read as plain text from the classpath, and each looted item's id must
		// appear in it inside quotes. This is a text search, not a parse of the table's entries.
		String table = new String(PouchItemTest.class.getResourceAsStream("/data/shanhaixiantu/loot_tables/zhengdao_pouchitem1.json").readAllBytes());
		List<ItemStack> loot = player.m_150109_().f_35974_.stream().filter(s -> !s.m_41619_()).toList();
		assertFalse(loot.isEmpty());
		loot.forEach(s -> assertTrue(table.contains("\"" + BuiltInRegistries.f_257033_.m_7981_(s.m_41720_()) + "\""), s::toString));
	}

	@Test
	void lootPouchWithoutDivineSenseStaysClosed() throws Exception {
		ServerPlayer player = login("ui8LootPouchShort");
		player.m_21051_(AttributeSHRegistries.Divine_Sense.get()).m_22100_(1);
		// With 1 divine sense the pouch stays in hand, the refusal goes to the action bar and no
		// divine sense is spent.
		assertEquals(1, use(player, ItemsRegistries.zhengdao_pouchitem1.get()).m_41613_());
		assertEquals("神识不足", player.f_8906_.actionBarTexts.get(0).getString());
		assertEquals(1, player.m_21133_(AttributeSHRegistries.Divine_Sense.get()));
		// skip(1) leaves out the first slot, where the unused pouch still sits.
		assertTrue(player.m_150109_().f_35974_.stream().skip(1).allMatch(ItemStack::m_41619_));
	}

	@Test
	void backpackKeepsWhatIsPutInAcrossReopening() throws Exception {
		ServerPlayer player = login("ui8Backpack");
		Item backpack = ItemsRegistries.playerpouchitem1.get();
		player.m_21008_(HAND, new ItemStack(backpack));
		player.m_150109_().m_6836_(9, new ItemStack(Items.f_42616_, 5));
		backpack.m_7203_(Launcher.level, player, HAND);
		PlayerPouchMenu menu = assertInstanceOf(PlayerPouchMenu.class, player.f_36096_);
		// Opening the backpack also shows a PlayerPouchScreen on the client.
		assertInstanceOf(PlayerPouchScreen.class, Minecraft.m_91087_().screen);
		menu.m_150399_(27, 0, ClickType.QUICK_MOVE, player); // shift-click inventory slot 9 into the backpack
		assertTrue(player.m_150109_().m_8020_(9).m_41619_());
		player.m_6915_();

		backpack.m_7203_(Launcher.level, player, HAND);
		PlayerPouchMenu reopened = assertInstanceOf(PlayerPouchMenu.class, player.f_36096_);
		// This is a new menu, so the 5 items in its slot 0 must have been saved with the backpack
		// rather than held by the old menu.
		assertNotSame(menu, reopened);
		assertEquals(Items.f_42616_, reopened.m_38853_(0).m_7993_().m_41720_());
		assertEquals(5, reopened.m_38853_(0).m_7993_().m_41613_());
		// Slot 54 holds the backpack being used, and it cannot be picked up while its menu is
		// open.
		assertFalse(reopened.m_38853_(54).m_8010_(player), "the held backpack's hotbar slot is locked");
	}

	@Test
	void backpackRightClickedOntoASlotThatTakesNothingKeepsItsItemsOnce() throws Exception {
		ServerPlayer player = login("ui8BackpackRefused");
		PlayerPouchItem backpack = (PlayerPouchItem) ItemsRegistries.playerpouchitem1.get();
		ItemStack stack = new ItemStack(backpack);
		// The backpack is filled directly through its container before any menu exists.
		backpack.getContainer(stack).m_6836_(0, new ItemStack(Items.f_42616_, 5));
		use(player, ItemsRegistries.clotblood_danfang.get()); // its recipe view, whose display slots take nothing
		AbstractContainerMenu menu = player.f_36096_;
		// The filled backpack becomes the menu's carried stack, as if it were held on the cursor.
		menu.m_142503_(stack);
		menu.m_150399_(4, 1, ClickType.PICKUP, player); // an empty display slot
		Container inside = backpack.getContainer(menu.m_142621_());
		// After the refused click, the carried backpack still holds its 5 items in slot 0 and no
		// copy in slot 1.
		assertEquals(5, inside.m_8020_(0).m_41613_());
		assertTrue(inside.m_8020_(1).m_41619_());
	}

	@Test
	void backpackTooLargeToNestDoesNotOpen() throws Exception {
		ServerPlayer player = login("ui8BackpackNest");
		Item backpack = ItemsRegistries.playerpouchitem2.get();
		ItemStack stack = new ItemStack(backpack);
		CompoundTag tag = stack.m_41784_();
		// A 33000-character string pads the stack's tag so that the backpack is too large to open.
		tag.m_128365_("Filler", StringTag.m_129297_("x".repeat(33000)));
		player.m_21008_(HAND, stack);
		backpack.m_7203_(Launcher.level, player, HAND);
		assertNull(player.f_36096_);
		// No menu opens, and the last chat message begins with the refusal text.
		assertTrue(player.messages().get(player.messages().size() - 1).getString().startsWith("禁止套娃"));
	}
}
