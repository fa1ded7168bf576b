/*
 * Checks the JEI plugin through what JeiRegistration records: 11 categories, a furnace and a
 * cauldron recipe type for each tier holding the recipes whose grade is at most that tier,
 * catalysts from that tier upward, four info pages, and the slot layout and drawn text of a pill
 * recipe and the layout of a multiblock recipe. A second test opens a tier-3 furnace screen and
 * checks its clickable area and the recipe transfer infos registered for both menus, closing the
 * menu and clearing the block afterwards.
 */
package belvilix.shanhaixiantu.compat;

import belvilix.shanhaixiantu.ModMain;
import belvilix.shanhaixiantu.blocks.BlockRegistries;
import belvilix.shanhaixiantu.compat.jei.LiandanluCategory;
import belvilix.shanhaixiantu.compat.jei.LianqidingCategory;
import belvilix.shanhaixiantu.compat.jei.MultiBlockRecipeCategory;
import belvilix.shanhaixiantu.datagens.multiblock.multiblock.MultiBlockRecipe;
import belvilix.shanhaixiantu.recipe.AlchemyRecipe;
import belvilix.shanhaixiantu.recipe.ArtifactCraftingRecipe;
import belvilix.shanhaixiantu.recipe.RecipeTypeRegistries;
import belvilix.shanhaixiantu.screen.MenuScreenRegistres;
import belvilix.shanhaixiantu.screen.liandanlu.LiandanluMenu;
import belvilix.shanhaixiantu.screen.liandanlu.LiandanluScreen;
import belvilix.shanhaixiantu.screen.lianqiding.LianqidingMenu;

import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.recipe.transfer.IRecipeTransferInfo;
import mezz.jei.standin.ClickableArea;
import mezz.jei.standin.JeiRegistration;
import mezz.jei.standin.RecipeLayout;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;
import standin.Launcher;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.IntStream;

import static org.junit.jupiter.api.Assertions.*;

class JeiPluginTest {
	/**
	 * Reduces stacks to their items so comparisons ignore counts.
	 */
	static List<Item> items(List<ItemStack> stacks) { return stacks.stream().map(ItemStack::m_41720_).toList(); }

	/**
	 * Returns blocks from index from - 1 through 4 as items, so tiers(3, furnaces) gives the items
	 * of furnaces 3, 4 and 5; the array must hold five blocks.
	 */
	static List<Item> tiers(int from, Block... blocks) { return IntStream.range(from - 1, 5).mapToObj(i -> blocks[i].m_5456_()).toList(); }

	@Test
	@SuppressWarnings("unchecked")
	void pluginSortsRecipesToTheTiersThatCanMakeThemAndLaysThemOut() throws Exception {
		Launcher.login("JeiBrowser");
		JeiRegistration jei = Launcher.jei;
		List<AlchemyRecipe> pills = Launcher.level.m_7465_().m_44013_(RecipeTypeRegistries.alchemy.get());
		List<ArtifactCraftingRecipe> artifacts = Launcher.level.m_7465_().m_44013_(RecipeTypeRegistries.artifactcrafting.get());
		Block[] furnaces = {BlockRegistries.liandanlu1.get(), BlockRegistries.liandanlu2.get(), BlockRegistries.liandanlu3.get(), BlockRegistries.liandanlu4.get(), BlockRegistries.liandanlu5.get()};
		Block[] cauldrons = {BlockRegistries.lianqiding1.get(), BlockRegistries.lianqiding2.get(), BlockRegistries.lianqiding3.get(), BlockRegistries.lianqiding4.get(), BlockRegistries.lianqiding5.get()};
		assertEquals(11, jei.categories.size());
		for (int lv = 1; lv <= 5; lv++) {
			// The loop variable changes each pass, so the lambdas below capture this per-pass
			// copy.
			int tier = lv;
			RecipeType<?> furnace = LiandanluCategory.getRecipeTypeWithLV(lv), cauldron = LianqidingCategory.getRecipeTypeWithLV(lv);
			// The expected list keeps the recipe manager's order, so the plugin has to keep that
			// order too; tier 1 gets only recipes of grade 1 or lower.
			assertEquals(pills.stream().filter(r -> r.grade <= tier).toList(), jei.recipes.get(furnace));
			assertEquals(artifacts.stream().filter(r -> r.grade <= tier).toList(), jei.recipes.get(cauldron));
			assertEquals(tiers(lv, furnaces), items(jei.catalysts.get(furnace)));
			assertEquals(tiers(lv, cauldrons), items(jei.catalysts.get(cauldron)));
			// Each tier's category is titled with that tier's furnace block name.
			assertEquals(furnaces[lv - 1].m_49954_().getString(), jei.category(furnace).getTitle().getString());
		}
		// Tier 1 receives strictly fewer recipes than the full list, so at least one pill needs a
		// tier above 1.
		assertTrue(jei.recipes.get(LiandanluCategory.GEM_LIANDANLU1_TYPE).size() < pills.size());
		assertEquals(List.of(Blocks.f_50677_.m_5456_()), items(jei.catalysts.get(MultiBlockRecipeCategory.MULTIBLOCKRECIPE_TYPE)));
		// Shows that the catalyst checked just above is a different item from ItemStack.f_41583_'s
		// item.
		assertNotEquals(ItemStack.f_41583_.m_41720_(), Blocks.f_50677_.m_5456_());

		assertEquals(4, jei.infos.size());
		assertEquals(List.of(furnaces).stream().map(Block::m_5456_).toList(), items(jei.infos.get(0).stacks()));
		// The first info page covers all five furnaces; the other three each end in 概率掉落.
		assertEquals("需要建造特殊结构", jei.infos.get(0).lines().get(0).getString());
		jei.infos.subList(1, 4).forEach(info -> assertTrue(info.lines().get(0).getString().endsWith("概率掉落")));

		AlchemyRecipe pill = pills.get(0);
		// Tier 5 is used so the recipe's grade cannot keep it out of the category.
		IRecipeCategory<AlchemyRecipe> category = (IRecipeCategory<AlchemyRecipe>) jei.category(LiandanluCategory.GEM_LIANDANLU5_TYPE);
		RecipeLayout layout = JeiRegistration.layout(category, pill);
		List<RecipeLayout.LayoutSlot> inputs = layout.slots(RecipeIngredientRole.INPUT);
		// Five inputs at x 15, 48, 30, 48 and 66, so inputs 1 and 3 share a column; input i shows
		// the items of the recipe's ingredient i.
		assertEquals(List.of(15, 48, 30, 48, 66), inputs.stream().map(s -> s.x).toList());
		for (int i = 0; i < 5; i++) assertEquals(items(List.of(pill.m_7527_().get(i).m_43908_())), items(inputs.get(i).stacks));
		assertEquals(List.of(pill.result), layout.slots(RecipeIngredientRole.OUTPUT).get(0).stacks);
		GuiGraphics gui = new GuiGraphics();
		category.draw(pill, null, gui, 0, 0);
		// Drawing the recipe writes three lines built from its lingli, grade and success fields.
		assertEquals(List.of("灵力消耗：" + pill.lingli, "所需丹炉品阶：" + pill.grade, "成功率：" + pill.success), gui.strings);

		MultiBlockRecipe hall = new MultiBlockRecipe(ModMain.prefix("hall"), List.of(List.of("FC", "CC"), List.of("C ")), Map.of('F', furnaces[0], 'C', cauldrons[0]));
		layout = JeiRegistration.layout((IRecipeCategory<MultiBlockRecipe>) jei.category(MultiBlockRecipeCategory.MULTIBLOCKRECIPE_TYPE), hall);
		// The layout of a two-layer recipe with rows "FC", "CC" and "C " must show only the tier-1
		// furnace and tier-1 cauldron, compared as a set so repeats and layout order do not
		// matter.
		assertEquals(Set.of(furnaces[0].m_5456_(), cauldrons[0].m_5456_()), Set.copyOf(layout.slots.stream().map(s -> s.stacks.get(0).m_41720_()).toList()));
	}

	@Test
	@SuppressWarnings("unchecked")
	void furnaceScreenOpensItsTierAndTakesRecipeTransfers() throws Exception {
		ServerPlayer player = Launcher.login("JeiCrafter");
		BlockPos pos = new BlockPos(-70, 64, -70);
		Launcher.level.m_46597_(pos, BlockRegistries.liandanlu3.get().m_49966_());
		try {
			Launcher.level.m_8055_(pos).m_60664_(Launcher.level, player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
			LiandanluScreen screen = (LiandanluScreen) Minecraft.m_91087_().screen;
			// Position 80, 10 lies inside the area at 70, 2 sized 30 by 20, which spans x 70 to 99
			// and y 2 to 21; exactly one area is returned and it opens the tier-3 type, matching
			// the liandanlu3 block placed.
			assertEquals(List.of(new ClickableArea(70, 2, 30, 20, List.of(LiandanluCategory.GEM_LIANDANLU3_TYPE))), List.copyOf(Launcher.jei.clickableAreas(screen, 80, 10)));

			List<IRecipeTransferInfo<?, ?>> infos = Launcher.jei.transferInfos;
			// For each menu class and menu type the transfer infos must give the recipe types of
			// tiers 1 to 5 in that order.
			assertEquals(IntStream.rangeClosed(1, 5).mapToObj(LiandanluCategory::getRecipeTypeWithLV).toList(),
					infos.stream().filter(i -> i.getContainerClass() == LiandanluMenu.class && i.getMenuType().get() == MenuScreenRegistres.liandanlumenu.get()).map(IRecipeTransferInfo::getRecipeType).toList());
			assertEquals(IntStream.rangeClosed(1, 5).mapToObj(LianqidingCategory::getRecipeTypeWithLV).toList(),
					infos.stream().filter(i -> i.getContainerClass() == LianqidingMenu.class && i.getMenuType().get() == MenuScreenRegistres.lianqidingmenu.get()).map(IRecipeTransferInfo::getRecipeType).toList());
			// Index 2 is used as a furnace transfer info, so this cast holds while the furnace
			// infos take the first places in transferInfos.
			IRecipeTransferInfo<LiandanluMenu, AlchemyRecipe> info = (IRecipeTransferInfo<LiandanluMenu, AlchemyRecipe>) infos.get(2);
			AlchemyRecipe pill = Launcher.level.m_7465_().m_44013_(RecipeTypeRegistries.alchemy.get()).get(0);
			List<Slot> inventory = info.getInventorySlots(screen.m_6262_(), pill), slots = info.getRecipeSlots(screen.m_6262_(), pill);
			// The 36 inventory slots are all backed by the player's inventory, and the five recipe
			// slots must share none of them.
			assertEquals(36, inventory.size());
			assertTrue(inventory.stream().allMatch(s -> s.f_40218_ == player.m_150109_()));
			assertEquals(5, slots.size());
			assertTrue(slots.stream().noneMatch(inventory::contains));
		} finally {
			// The menu is closed through m_6915_ and the block cleared even when an assertion
			// fails, so later tests find this spot empty.
			player.m_6915_();
			Launcher.level.m_46597_(pos, Blocks.f_50016_.m_49966_());
		}
	}
}
