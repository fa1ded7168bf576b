/*
 * Checks the recipe books that open alchemy and artifact-crafting menus. useBook puts a book in a
 * server player's main hand and uses it. After that, the player's f_36096_ holds the menu and
 * Minecraft's screen holds the matching screen. The pill tests load an edited copy of the mod's
 * recipe files into the server's RecipeManager: one adds a second recipe and one drops the
 * clotblood recipe. Each reloads the unedited files in a finally block. Slot 5 holds the item
 * whose recipe is shown, and the screen's "<" and ">" buttons move between recipes.
 */
package belvilix.shanhaixiantu.screen;

import static org.junit.jupiter.api.Assertions.*;

import belvilix.shanhaixiantu.items.ItemsRegistries;
import belvilix.shanhaixiantu.screen.recipe.ALchemyMenu;
import belvilix.shanhaixiantu.screen.recipe.AlchemyScreen;
import belvilix.shanhaixiantu.screen.recipe.ArtifactcraftingMenu;
import belvilix.shanhaixiantu.screen.recipe.ArtifactcraftingScreen;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.MultiPackResourceManager;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Launcher;

class RecipeBookTest {
	@BeforeAll
	static void start() throws Exception { Launcher.startServer(); }

	/**
	 * Id of the clotblood recipe, which the tests copy into a second recipe or remove.
	 */
	static final ResourceLocation CLOTBLOOD = new ResourceLocation("shanhaixiantu", "alchemy/clotblood_dan1");

	/** The recipe files of the mod's data, as the server loads them; a test swaps in a changed set as a data pack would. */
	static Map<ResourceLocation, JsonObject> recipeFiles() {
		return RecipeManager.files(new MultiPackResourceManager("data", MultiPackResourceManager.classPathRoots("data")));
	}

	static ServerPlayer useBook(String name, Item book) throws Exception {
		ServerPlayer player = Launcher.login(name);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(book));
		book.m_7203_(Launcher.level, player, InteractionHand.MAIN_HAND);
		return player;
	}

	/**
	 * The item in slot 5, which changes when the page changes.
	 */
	static Item shown(ALchemyMenu menu) { return menu.m_38853_(5).m_7993_().m_41720_(); }

	/** Draws the page: its cost, grade and success lines show only when the shown slots match a recipe; the second recipe has no third ingredient. */
	static void checkPage(ALchemyMenu menu, AlchemyScreen screen) {
		GuiGraphics graphics = new GuiGraphics();
		screen.m_88315_(graphics, 0, 0, 0);
		assertTrue(graphics.strings.stream().anyMatch(s -> s.startsWith("灵力消耗：")), graphics.strings::toString);
		// The copied recipe's key "2" is an empty array, so slot 2 is empty exactly when the
		// hideskin_dan page is shown.
		assertEquals(shown(menu) == ItemsRegistries.hideskin_dan.get(), menu.m_38853_(2).m_7993_().m_41619_());
	}

	static void press(String label) {
		((AlchemyScreen) Minecraft.m_91087_().screen).widgets().stream()
				.filter(w -> w.getMessage().getString().equals(label)).findFirst().orElseThrow().click();
	}

	@Test
	void pillRecipeBookPagesThroughTheRecipesOfTheHeldItem() throws Exception {
		RecipeManager recipes = Launcher.server.m_129894_();
		Map<ResourceLocation, JsonObject> files = recipeFiles();
		// The edits go into a HashMap copy, so files still holds the loaded set for the restore in
		// finally.
		Map<ResourceLocation, JsonObject> withSecond = new HashMap<>(files);
		// deepCopy keeps the original clotblood JSON untouched. The copy makes hideskin_dan and
		// has nothing under key "2".
		JsonObject second = files.get(CLOTBLOOD).deepCopy();
		second.getAsJsonObject("result").addProperty("item", "shanhaixiantu:hideskin_dan");
		second.getAsJsonObject("key").add("2", new JsonArray());
		withSecond.put(new ResourceLocation("shanhaixiantu", "alchemy/clotblood_dan2"), second);
		// The edited set stays in place for the whole test. The finally block loads the original
		// back even when an assertion fails.
		recipes.load(withSecond);
		try {
			ServerPlayer player = useBook("ui8PillBook", ItemsRegistries.clotblood_danfang.get());
			ALchemyMenu menu = assertInstanceOf(ALchemyMenu.class, player.f_36096_);
			AlchemyScreen screen = assertInstanceOf(AlchemyScreen.class, Minecraft.m_91087_().screen);
			// Slot 0 holds the book itself, the item whose recipes are paged.
			assertEquals(ItemsRegistries.clotblood_danfang.get(), menu.m_38853_(0).m_7993_().m_41720_());
			Item first = shown(menu);
			checkPage(menu, screen);

			// With two recipes, one ">" reaches the last page.
			press(">");
			Item next = shown(menu);
			assertNotEquals(first, next);
			checkPage(menu, screen);
			press(">"); // the last page stays
			assertEquals(next, shown(menu));
			press("<");
			assertEquals(first, shown(menu));
			checkPage(menu, screen);
			press("<"); // the first page stays
			assertEquals(first, shown(menu));
		} finally {
			recipes.load(files);
		}
	}

	@Test
	void pillRecipeBookWithoutRecipeClosesTheMenu() throws Exception {
		RecipeManager recipes = Launcher.server.m_129894_();
		Map<ResourceLocation, JsonObject> files = recipeFiles();
		Map<ResourceLocation, JsonObject> without = new HashMap<>(files);
		// With the clotblood recipe gone, the book has no recipe to show.
		without.remove(CLOTBLOOD);
		recipes.load(without);
		try {
			ServerPlayer player = useBook("ui8PillBookNone", ItemsRegistries.clotblood_danfang.get());
			// The screen's menu has an empty f_38839_ at once, but the menu leaves the player only
			// after one tick.
			assertTrue(((AlchemyScreen) Minecraft.m_91087_().screen).m_6262_().f_38839_.isEmpty(), "nothing listed");
			Launcher.tick(1);
			assertNull(player.f_36096_, "the menu is closed");
		} finally {
			recipes.load(files);
		}
	}

	@Test
	void artifactDiagramShowsItsRecipe() throws Exception {
		ServerPlayer player = useBook("ui8ArtifactBook", ItemsRegistries.bamboo_sword_diagram.get());
		ArtifactcraftingMenu menu = assertInstanceOf(ArtifactcraftingMenu.class, player.f_36096_);
		assertInstanceOf(ArtifactcraftingScreen.class, Minecraft.m_91087_().screen);
		// Slot 5 holds the sword the diagram makes, and slot 1 holds eldbambitem.
		assertEquals(ItemsRegistries.bamboo_sword_item.get(), menu.m_38853_(5).m_7993_().m_41720_());
		assertEquals(ItemsRegistries.eldbambitem.get(), menu.m_38853_(1).m_7993_().m_41720_());
	}
}
