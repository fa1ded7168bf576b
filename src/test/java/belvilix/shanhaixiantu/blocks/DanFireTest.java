/*
 * Uses the dan fire item on a block and checks that it fails unless the player sneaks, and that a
 * successful use places fire_danblock1, spends spiritual power and one item. Starting from 6
 * spiritual power, the first sneaking use leaves 2 and the second fails because 2 is below the
 * cost of 4, showing 灵力不足 on the action bar and keeping the item.
 */
package belvilix.shanhaixiantu.blocks;

import belvilix.shanhaixiantu.items.ItemsRegistries;
import belvilix.shanhaixiantu.registries.AttributeSHRegistries;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;
import standin.Launcher;

import static org.junit.jupiter.api.Assertions.*;

class DanFireTest {
	/**
	 * The target block is set again on every call so each use meets the same block; the result is
	 * the item's own InteractionResult for a click on the upward face, and the callers look for
	 * the fire at on.m_7494_().
	 */
	static InteractionResult use(ServerPlayer player, ItemStack fire, BlockPos on) {
		Launcher.level.m_46597_(on, Blocks.f_50334_.m_49966_());
		return fire.m_41720_().m_6225_(new UseOnContext(Launcher.level, player, InteractionHand.MAIN_HAND, fire, on, Direction.UP));
	}

	@Test
	void sneakingPlacesDanFireForItsSpiritualPower() throws Exception {
		ServerPlayer player = Launcher.login("DanFire6");
		player.m_21051_(AttributeSHRegistries.Spiritual_Power.get()).m_22100_(6);
		ItemStack fire = new ItemStack(ItemsRegistries.danfireitem1.get(), 2);
		player.m_21008_(InteractionHand.MAIN_HAND, fire);
		BlockPos on = new BlockPos(620, 70, 0);

		// A refused use must leave the spot above empty, so a FAIL that still placed fire would be
		// caught by the next assertion.
		assertEquals(InteractionResult.FAIL, use(player, fire, on)); // not sneaking
		assertTrue(Launcher.level.m_46859_(on.m_7494_()));

		player.m_20260_(true);
		assertTrue(use(player, fire, on).m_19077_());
		assertSame(BlockRegistries.fire_danblock1.get(), Launcher.level.m_8055_(on.m_7494_()).m_60734_());
		// 6 minus the cost 1*1*4 leaves 2; the 0.001 delta absorbs floating-point error in the
		// attribute value.
		assertEquals(2, player.m_21133_(AttributeSHRegistries.Spiritual_Power.get()), 0.001); // 1*1*4 spent
		assertEquals(1, fire.m_41613_());

		// Offset by two so the second attempt lands on an untouched spot and not on the fire
		// already placed.
		BlockPos next = on.m_7918_(2, 0, 0);
		assertEquals(InteractionResult.FAIL, use(player, fire, next)); // 2 < 4
		assertTrue(Launcher.level.m_46859_(next.m_7494_()));
		// Only the most recent action-bar text is read, so the refusal must be the last message
		// sent to the player.
		assertEquals("灵力不足", player.f_8906_.actionBarTexts.get(player.f_8906_.actionBarTexts.size() - 1).getString());
		assertEquals(1, fire.m_41613_());
	}
}
