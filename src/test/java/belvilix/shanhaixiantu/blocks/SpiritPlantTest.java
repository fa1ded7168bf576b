/*
 * Checks the planting, growth and harvest of a spirit herb, the drops of the low spirit stone ore,
 * and the growth of a moonmark sapling into a tree bearing fruit. plant resets the ground block
 * and uses a fresh seed stack on its top face; harvest breaks a block through the player's f_8941_
 * and collects and removes the item entities near it. Experience attributes are read after each
 * harvest to show which breaks grant them.
 */
package belvilix.shanhaixiantu.blocks;

import belvilix.shanhaixiantu.blocks.lingzhi.LingzhiBlock;
import belvilix.shanhaixiantu.items.ItemsRegistries;
import belvilix.shanhaixiantu.registries.AttributeSHRegistries;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;
import standin.Launcher;

import static org.junit.jupiter.api.Assertions.*;

class SpiritPlantTest {
	/**
	 * The ground is set again on every call so one position can be reused, and a new ItemStack is
	 * used each time so the player's hand plays no part.
	 */
	static InteractionResult plant(ServerPlayer player, Item seed, BlockPos ground, Block soil) {
		Launcher.level.m_46597_(ground, soil.m_49966_());
		ItemStack stack = new ItemStack(seed);
		return stack.m_41720_().m_6225_(new UseOnContext(Launcher.level, player, InteractionHand.MAIN_HAND, stack, ground, Direction.UP));
	}

	/** Breaks the block as the player and returns the items it dropped. */
	static List<Item> harvest(ServerPlayer player, BlockPos pos) {
		player.f_8941_.m_9280_(pos);
		List<Item> items = new ArrayList<>();
		// Each item entity found within one block is recorded and then has m_146870_ called on it,
		// so a later harvest at the same spot does not count leftover drops.
		Launcher.level.m_45976_(ItemEntity.class, new AABB(pos).m_82400_(1)).forEach(e -> { items.add(e.m_32055_().m_41720_()); e.m_146870_(); });
		return items;
	}

	@Test
	void seedsGrowOnSpiritSoilAndDropTheHerb() throws Exception {
		ServerPlayer player = Launcher.login("Planter6");
		Item seed = BlockRegistries.silvermoon_flower.get().m_5456_();
		BlockPos ground = new BlockPos(660, 70, 0);
		// The same ground position is tried first with Blocks.f_50334_, then replaced by spirit
		// soil for the successful planting.
		assertEquals(InteractionResult.FAIL, plant(player, seed, ground, Blocks.f_50334_)); // only spirit soil takes it
		assertTrue(plant(player, seed, ground, BlockRegistries.lingdirblock.get()).m_19077_());
		BlockPos pos = ground.m_7494_();
		assertEquals(0, Launcher.level.m_8055_(pos).m_61143_(LingzhiBlock.AGE));
		// The next assertion expects AGE 3 after exactly three calls, so each call has to advance
		// the age by one, whatever the level's random draws.
		for (int i = 0; i < 3; i++) Launcher.level.m_8055_(pos).m_222963_(Launcher.level, pos, Launcher.level.f_46441_);
		assertEquals(3, Launcher.level.m_8055_(pos).m_61143_(LingzhiBlock.AGE));
		assertFalse(Launcher.level.m_8055_(pos).m_60823_()); // ripe: no more random ticks

		List<Item> drops = harvest(player, pos);
		// Only the presence of both the seed and the herb is required; extra drops and their order
		// are allowed, and the list is printed on failure.
		assertTrue(drops.contains(seed) && drops.contains(BlockRegistries.getItem(BlockRegistries.silvermoon_flower).get()), drops.toString());
		assertEquals(1, player.m_21133_(AttributeSHRegistries.Planting_Experience.get()));

		plant(player, seed, ground, BlockRegistries.lingdirblock.get());
		// A plant harvested at age 0 must drop exactly one seed and leave Planting_Experience at
		// 1.
		assertEquals(List.of(seed), harvest(player, pos)); // unripe: the seed back, no planting experience
		assertEquals(1, player.m_21133_(AttributeSHRegistries.Planting_Experience.get()));
	}

	@Test
	void spiritStoneOreDropsStonesAndExperienceToAPickaxe() throws Exception {
		ServerPlayer player = Launcher.login("Miner6");
		BlockPos pos = new BlockPos(660, 70, 4);
		Launcher.level.m_46597_(pos, BlockRegistries.spirit_stone_low_ore.get().m_49966_());
		// A bare-handed break gives no drops and no prospecting experience; the ore is set again
		// afterwards because that break removed it.
		assertEquals(List.of(), harvest(player, pos)); // bare hand: nothing
		assertEquals(0, player.m_21133_(AttributeSHRegistries.Ore_Prospecting_Experience.get()));

		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ItemsRegistries.spirit_pickaxe.get()));
		Launcher.level.m_46597_(pos, BlockRegistries.spirit_stone_low_ore.get().m_49966_());
		assertEquals(List.of(ItemsRegistries.spirit_stone_lowitem.get()), harvest(player, pos));
		List<ExperienceOrb> orbs = Launcher.level.m_45976_(ExperienceOrb.class, new AABB(pos).m_82400_(1));
		assertEquals(1, orbs.size());
		// Exactly one experience orb, with a value from 3 to 7 inclusive.
		assertTrue(orbs.get(0).m_20801_() >= 3 && orbs.get(0).m_20801_() <= 7);
		assertEquals(1, player.m_21133_(AttributeSHRegistries.Ore_Prospecting_Experience.get()));
	}

	@Test
	void saplingGrowsIntoAFruitTree() throws Exception {
		Launcher.startServer();
		BlockPos pos = new BlockPos(680, 70, 0);
		Launcher.level.m_46597_(pos.m_7495_(), BlockRegistries.lingdirblock.get().m_49966_());
		Launcher.level.m_46597_(pos, BlockRegistries.moonmark_sapling.get().m_49966_());
		// A fixed seed of 6 makes the growth attempts repeatable; the loop tries up to 500 times
		// and stops as soon as the block at pos is no longer the sapling.
		RandomSource random = RandomSource.m_216335_(6);
		for (int i = 0; i < 500 && Launcher.level.m_8055_(pos).m_60713_(BlockRegistries.moonmark_sapling.get()); i++)
			Launcher.level.m_8055_(pos).m_222963_(Launcher.level, pos, random);
		// The trunk is six logs at m_6630_ offsets 0 through 5, with leaves at offset 6.
		for (int y = 0; y < 6; y++) assertTrue(Launcher.level.m_8055_(pos.m_6630_(y)).m_60713_(BlockRegistries.moonmark_log.get()));
		assertTrue(Launcher.level.m_8055_(pos.m_6630_(6)).m_60713_(BlockRegistries.moonmark_leaves.get()));
		int fruits = 0;
		// Scans a 5 by 8 by 5 box around the trunk; every fruit must have leaves at its m_7494_
		// position, and at least one fruit must exist.
		for (int x = -2; x <= 2; x++) for (int y = 0; y < 8; y++) for (int z = -2; z <= 2; z++) {
			BlockPos at = pos.m_7918_(x, y, z);
			if (!Launcher.level.m_8055_(at).m_60713_(BlockRegistries.moonmark_fruit.get())) continue;
			fruits++;
			assertTrue(Launcher.level.m_8055_(at.m_7494_()).m_60713_(BlockRegistries.moonmark_leaves.get())); // hanging under the leaves
		}
		assertTrue(fruits > 0);
	}
}
