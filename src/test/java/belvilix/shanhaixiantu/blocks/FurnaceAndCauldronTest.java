/*
 * Drives the pill furnace and the artifact cauldron from placing the block, through menu clicks
 * and the 炼制 button, to the tick that yields the result, then checks the spiritual power spent,
 * the slots used up, the chat messages and the experience gained. craft builds and fills the
 * block, player fixes the starting attributes, and finish advances time and forces the success
 * roll by seeding the player's random. Each test uses its own player name and block position so
 * furnaces never share state.
 */
package belvilix.shanhaixiantu.blocks;

import belvilix.shanhaixiantu.blocks.liandanlu.LiandanluBlockEntity;
import belvilix.shanhaixiantu.blocks.lianqiding.LianqidingBlockEntity;
import belvilix.shanhaixiantu.items.ItemsRegistries;
import belvilix.shanhaixiantu.registries.AttributeSHRegistries;
import belvilix.shanhaixiantu.screen.ReAbstractContainerMenu;
import belvilix.shanhaixiantu.screen.ToServerButton;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;
import standin.Launcher;

import static org.junit.jupiter.api.Assertions.*;

class FurnaceAndCauldronTest {
	/** Places the block from its item on stone at pos, uses it, puts the stacks into handler slots 0.. through menu clicks and presses 炼制. */
	static ReAbstractContainerMenu craft(ServerPlayer player, BlockPos pos, Block block, ItemStack... inputs) {
		Launcher.level.m_46597_(pos.m_7495_(), Blocks.f_50334_.m_49966_());
		ItemStack stack = new ItemStack(block.m_5456_());
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		stack.m_41720_().m_6225_(new UseOnContext(Launcher.level, player, InteractionHand.MAIN_HAND, stack, pos.m_7495_(), Direction.UP));
		Launcher.level.m_8055_(pos).m_60664_(Launcher.level, player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
		ReAbstractContainerMenu menu = (ReAbstractContainerMenu) player.f_36096_;
		for (int i = 0; i < inputs.length; i++) {
			menu.m_142503_(inputs[i]);
			menu.m_150399_(37 + i, 0, ClickType.PICKUP, player);
		}
		((ToServerButton) Minecraft.m_91087_().screen.widgets().get(0)).m_5691_();
		return menu;
	}

	/**
	 * Maximum spiritual power, current spiritual power and the given level attribute are all set
	 * to fixed values, so each test starts from known numbers regardless of the player's defaults.
	 */
	static ServerPlayer player(String name, double spiritualPower, RegistryObject<Attribute> level, double lv) throws Exception {
		ServerPlayer player = Launcher.login(name);
		player.m_21051_(AttributeSHRegistries.Max_Spiritual_Power.get()).m_22100_(100);
		player.m_21051_(AttributeSHRegistries.Spiritual_Power.get()).m_22100_(spiritualPower);
		player.m_21051_(level.get()).m_22100_(lv);
		return player;
	}

	static ItemStack item(Item item, int count) { return new ItemStack(item, count); }

	/**
	 * Matches any message in the player's history exactly, not only the latest one.
	 */
	static boolean told(ServerPlayer player, String text) { return player.messages().stream().map(Component::getString).anyMatch(text::equals); }

	/** Ticks until the last tick before the result, then seeds the player's random so that its roll of 0..99 is below (or not below) the success rate. */
	static void finish(ServerPlayer player, int rate, boolean success) {
		// Sixty ticks bring the craft to the tick before its result; the result itself comes on
		// the following tick, which is why the refusal test waits 61 ticks.
		Launcher.tick(60);
		long seed = 0;
		while (RandomSource.m_216335_(seed).m_188503_(100) < rate != success) seed++;
		// The seed is set just before the final tick, so the roll made during that tick starts
		// from it.
		player.m_217043_().m_188584_(seed);
		Launcher.tick(1);
	}

	@Test
	void furnaceRefinesAPillOrFails() throws Exception {
		for (boolean success : new boolean[]{true, false}) {
			// The rate passed to finish is 20 + 4 * 10 = 60 for refining level 4; spiritual power
			// starts at 20 and must end at 15, so this pill costs 5.
			ServerPlayer player = player("Furnace6" + success, 20, AttributeSHRegistries.Pill_Refining_Level, 4);
			BlockPos pos = new BlockPos(600, 70, success ? 0 : 3);
			ReAbstractContainerMenu menu = craft(player, pos, BlockRegistries.liandanlu1.get(), item(ItemsRegistries.clotblood_danfang.get(), 1),
					item(ItemsRegistries.demon_core_tier_1.get(), 2), item(BlockRegistries.getItem(BlockRegistries.silvermoon_flower).get(), 1));
			LiandanluBlockEntity furnace = (LiandanluBlockEntity) Launcher.level.m_7702_(pos);
			finish(player, 20 + 4 * 10, success);
			assertEquals(15, player.m_21133_(AttributeSHRegistries.Spiritual_Power.get()), 0.01);
			assertEquals(0, furnace.getProgress());
			// Slots 0 to 2 end the same on success and failure: the recipe book stays, the two
			// demon cores drop to one and the flower is used up, so ingredients are spent either
			// way.
			assertEquals(1, furnace.getItemHandler().getStackInSlot(0).m_41613_()); // the recipe book stays
			assertEquals(1, furnace.getItemHandler().getStackInSlot(1).m_41613_());
			assertTrue(furnace.getItemHandler().getStackInSlot(2).m_41619_());
			assertEquals(success ? "炼制成功" : "炼制失败", player.messages().get(player.messages().size() - 1).getString());
			// Menu slot 42 holds the output; picking it up makes it the carried stack, which is
			// Items.f_41852_ when the roll failed.
			menu.m_150399_(42, 0, ClickType.PICKUP, player); // the pill out of the output slot
			assertEquals(success ? ItemsRegistries.clotblood_dan.get() : Items.f_41852_, menu.m_142621_().m_41720_());
			// Pill_Refining experience rises by 2 only on success.
			assertEquals(success ? 2 : 0, player.m_21133_(AttributeSHRegistries.Pill_Refining.get()));
		}
	}

	@Test
	void furnaceDropsOnlyWhatTheOutputSlotCannotTake() throws Exception {
		ServerPlayer player = player("FurnaceFull6", 20, AttributeSHRegistries.Pill_Refining_Level, 4);
		BlockPos pos = new BlockPos(600, 70, 30);
		Item flower = BlockRegistries.getItem(BlockRegistries.silvermoon_flower).get();
		craft(player, pos, BlockRegistries.liandanlu1.get(), item(ItemsRegistries.revive_danfang.get(), 1), ItemStack.f_41583_, item(flower, 1), item(flower, 1));
		LiandanluBlockEntity furnace = (LiandanluBlockEntity) Launcher.level.m_7702_(pos);
		// The output slot is prefilled with 63 pills so only one more fits; of the three pills
		// made, one brings it to 64 and the other two must be dropped as item entities within 3
		// blocks.
		furnace.getItemHandler().setStackInSlot(5, item(ItemsRegistries.revive_dan.get(), 63));
		// The rate is 80 + 4 * 10 = 120, above every draw from 0 to 99, so seed 0 is accepted at
		// once.
		finish(player, 80 + 4 * 10, true);
		// three pills: one fills the output slot, two are dropped
		assertEquals(64, furnace.getItemHandler().getStackInSlot(5).m_41613_());
		assertEquals(2, Launcher.level.m_6443_(ItemEntity.class, new AABB(pos).m_82400_(3), e -> true).stream().mapToInt(e -> e.m_32055_().m_41613_()).sum());
	}

	@Test
	void cauldronRefinesAnArtifact() throws Exception {
		// Spiritual power goes from 21 to 1, so this artifact costs 20; rate 100 means every draw
		// from 0 to 99 succeeds, even at alchemy level 0.
		ServerPlayer player = player("Cauldron6", 21, AttributeSHRegistries.Alchemy_Level, 0);
		BlockPos pos = new BlockPos(600, 70, 6);
		Item stone = ItemsRegistries.spirit_stone_lowitem.get();
		// The five inputs fill slots 0 to 4: slot 1 gets a lianqiding1 item and slots 2 to 4 a low
		// spirit stone each, which the craft turns into a lianqiding2 item in slot 5.
		craft(player, pos, BlockRegistries.lianqiding1.get(), ItemStack.f_41583_, item(BlockRegistries.lianqiding1.get().m_5456_(), 1), item(stone, 1), item(stone, 1), item(stone, 1));
		LianqidingBlockEntity cauldron = (LianqidingBlockEntity) Launcher.level.m_7702_(pos);
		finish(player, 100, true);
		assertTrue(told(player, "炼制成功"));
		assertEquals(1, player.m_21133_(AttributeSHRegistries.Spiritual_Power.get()), 0.01);
		assertEquals(BlockRegistries.lianqiding2.get().m_5456_(), cauldron.getItemHandler().getStackInSlot(5).m_41720_());
		assertTrue(cauldron.getItemHandler().getStackInSlot(1).m_41619_() && cauldron.getItemHandler().getStackInSlot(4).m_41619_());
		// A successful cauldron craft gives 2 Alchemy_Experience.
		assertEquals(2, player.m_21133_(AttributeSHRegistries.Alchemy_Experience.get()));
	}

	@Test
	void refusalsTierTooLowAndSpiritualPowerShort() throws Exception {
		// Level 0 and a tier-1 furnace face a recipe that asks for a higher tier; within 5 ticks
		// the refusal 需要品阶更高的丹炉 is sent and progress stays 0.
		ServerPlayer player = player("Refusal6", 20, AttributeSHRegistries.Pill_Refining_Level, 0);
		BlockPos pos = new BlockPos(600, 70, 9);
		craft(player, pos, BlockRegistries.liandanlu1.get(), item(ItemsRegistries.darkarmor_danfang.get(), 1),
				item(ItemsRegistries.demon_core_tier_2.get(), 1), item(BlockRegistries.getItem(BlockRegistries.jadelike_fruit).get(), 1));
		Launcher.tick(5);
		assertTrue(told(player, "需要品阶更高的丹炉"));
		assertEquals(0, ((LiandanluBlockEntity) Launcher.level.m_7702_(pos)).getProgress());

		Item steel = ItemsRegistries.wintersteelitem.get();
		// No tick runs between this craft and the check, so the cauldron refusal 需要品阶更高的炼器鼎 has to
		// be sent during the craft call itself.
		craft(player, pos.m_7918_(0, 0, 3), BlockRegistries.lianqiding1.get(), ItemStack.f_41583_, item(BlockRegistries.lianqiding2.get().m_5456_(), 1),
				item(steel, 1), item(ItemsRegistries.spirit_stone_meditem.get(), 1), item(steel, 1));
		assertTrue(told(player, "需要品阶更高的炼器鼎"));

		// Spiritual power 2 is below the cost of 5 this recipe had in furnaceRefinesAPillOrFails;
		// after the full 61 ticks the refusal is sent, progress returns to 0, the flower in slot 2
		// stays and the output slot stays empty, so nothing is spent.
		player.m_21051_(AttributeSHRegistries.Spiritual_Power.get()).m_22100_(2);
		craft(player, pos.m_7918_(0, 0, 6), BlockRegistries.liandanlu1.get(), item(ItemsRegistries.clotblood_danfang.get(), 1),
				item(ItemsRegistries.demon_core_tier_1.get(), 1), item(BlockRegistries.getItem(BlockRegistries.silvermoon_flower).get(), 1));
		LiandanluBlockEntity furnace = (LiandanluBlockEntity) Launcher.level.m_7702_(pos.m_7918_(0, 0, 6));
		Launcher.tick(61);
		assertTrue(told(player, "灵力不足"));
		assertEquals(0, furnace.getProgress());
		assertEquals(1, furnace.getItemHandler().getStackInSlot(2).m_41613_());
		assertTrue(furnace.getItemHandler().getStackInSlot(5).m_41619_());
	}
}
