/*
 * Exercises the meditation cushion item and entity: placement from the item, sitting, breaking it
 * back into a named drop, refused placements, meditation that trades desire for true essence, and
 * learning a technique held while seated. use lays a stone floor at y 63 and calls the item's
 * useOn directly with the chosen face. cushions lists the cushion entities in the space above that
 * floor, and sitDown places one and interacts with it. Each test works at its own x so cushions
 * and floors never overlap.
 */
package belvilix.shanhaixiantu.entity;

import belvilix.shanhaixiantu.entity.function.putuan.PutuanEntity;
import belvilix.shanhaixiantu.items.ItemsRegistries;
import belvilix.shanhaixiantu.registries.AttributeSHRegistries;
import belvilix.shanhaixiantu.registries.StatsRegistries;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;
import standin.Launcher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PutuanEntityTest {
	/** Right-clicks the given face of a stone block at (x, 63, z) with a cushion in hand, as the game calls the item's useOn. */
	static InteractionResult use(ServerPlayer player, ItemStack stack, int x, int z, Direction face) {
		// The floor is set by the call itself, so every use clicks a solid block at y 63 whatever
		// was there before.
		BlockPos floor = new BlockPos(x, 63, z);
		Launcher.level.m_46597_(floor, Blocks.f_50122_.m_49966_());
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		// The stack is put in the main hand before useOn, matching the hand and stack named in the
		// context.
		return stack.m_41720_().m_6225_(new UseOnContext(Launcher.level, player, InteractionHand.MAIN_HAND, stack, floor, face));
	}

	static List<PutuanEntity> cushions(int x, int z) {
		// The box spans x..x+1, y 63..66 and z..z+1, which covers a cushion standing on the floor
		// at y 64.
		return Launcher.level.m_6443_(PutuanEntity.class, new AABB(x, 63, z, x + 1, 66, z + 1), e -> true);
	}

	static PutuanEntity sitDown(ServerPlayer player, int x, int z) {
		assertEquals(InteractionResult.CONSUME, use(player, new ItemStack(ItemsRegistries.putuan.get()), x, z, Direction.UP));
		PutuanEntity cushion = cushions(x, z).get(0);
		// CONSUME from interacting with the fresh cushion is the result that goes with the player
		// being seated.
		assertEquals(InteractionResult.CONSUME, cushion.m_6096_(player, InteractionHand.MAIN_HAND));
		return cushion;
	}

	@Test
	void cushionIsPlacedSatOnAndBrokenBackIntoItem() throws Exception {
		ServerPlayer player = Launcher.login("Ent7Putuan");
		ItemStack stack = new ItemStack(ItemsRegistries.putuan.get());
		stack.m_41714_(Component.m_237113_("Ent7Cushion"));
		assertEquals(InteractionResult.CONSUME, use(player, stack, 700, 700, Direction.UP));
		// Placing uses up the single item in the stack, and the cushion takes the stack's custom
		// name.
		assertTrue(stack.m_41619_());
		PutuanEntity cushion = cushions(700, 700).get(0);
		assertEquals(64.0, cushion.m_20186_());
		assertEquals("Ent7Cushion", cushion.m_7770_().getString());

		// With m_20260_ set true the interaction returns SUCCESS and leaves the player unmounted;
		// set false, it returns CONSUME and seats them.
		player.m_20260_(true);
		assertEquals(InteractionResult.SUCCESS, cushion.m_6096_(player, InteractionHand.MAIN_HAND));
		assertNull(player.m_20202_());
		player.m_20260_(false);
		assertEquals(InteractionResult.CONSUME, cushion.m_6096_(player, InteractionHand.MAIN_HAND));
		assertSame(cushion, player.m_20202_());

		// Calling m_5706_ on the cushion discards it, frees the rider and drops exactly one
		// cushion item that still carries the custom name.
		player.m_5706_(cushion);
		assertTrue(cushion.m_213877_());
		assertNull(player.m_20202_());
		List<ItemEntity> drops = Launcher.level.m_6443_(ItemEntity.class, cushion.m_20191_().m_82400_(1), e -> true);
		assertEquals(1, drops.size());
		assertSame(ItemsRegistries.putuan.get(), drops.get(0).m_32055_().m_41720_());
		assertEquals("Ent7Cushion", drops.get(0).m_32055_().m_41786_().getString());
	}

	@Test
	void cushionIsNotPlacedOnBottomFaceOrInBlockedSpace() throws Exception {
		ServerPlayer player = Launcher.login("Ent7PutuanRefused");
		ItemStack stack = new ItemStack(ItemsRegistries.putuan.get());
		// The bottom face is refused even on a valid floor.
		assertEquals(InteractionResult.FAIL, use(player, stack, 710, 700, Direction.DOWN));
		// A stone block at y 64 fills the space the cushion would take, so placement on top of 712
		// fails.
		Launcher.level.m_46597_(new BlockPos(712, 64, 700), Blocks.f_50122_.m_49966_());
		assertEquals(InteractionResult.FAIL, use(player, stack, 712, 700, Direction.UP));
		// A fresh stack places the first cushion at 714, so the original stack is still whole when
		// the second placement there is refused for the occupied space.
		assertEquals(InteractionResult.CONSUME, use(player, new ItemStack(ItemsRegistries.putuan.get()), 714, 700, Direction.UP));
		assertEquals(InteractionResult.FAIL, use(player, stack, 714, 700, Direction.UP));
		// None of the three refusals used up the item, so the stack still holds 1.
		assertEquals(1, stack.m_41613_());
		assertTrue(cushions(710, 700).isEmpty());
		assertTrue(cushions(712, 700).isEmpty());
		assertEquals(1, cushions(714, 700).size());
	}

	@Test
	void meditatingWithEmptyHandGainsTrueEssenceForDesire() throws Exception {
		ServerPlayer player = Launcher.login("Ent7Meditate");
		do Launcher.tick(1); while (Launcher.level.m_46467_() % 200 != 0); // desire regrows every 200 ticks: the 40 below stay clear of it
		sitDown(player, 720, 700);
		// An empty main hand makes the seated player meditate rather than study a held item.
		player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		player.m_21051_(AttributeSHRegistries.Desire_Value.get()).m_22100_(10);
		Launcher.tick(20);
		// Over these 20 ticks desire falls from 10 to 6 while true essence rises above zero, and
		// the action bar reports the gain.
		assertEquals(6.0, player.m_21133_(AttributeSHRegistries.Desire_Value.get()));
		assertTrue(player.m_21133_(AttributeSHRegistries.True_Essence.get()) > 0);
		assertTrue(player.connection.actionBarTexts.stream().anyMatch(c -> c.getString().startsWith("正在打坐修炼，真元+")));

		// A second player seated with desire 1 gains no true essence over the same 20 ticks and is
		// told 灵欲不足 instead.
		ServerPlayer tired = Launcher.login("Ent7MeditateTired");
		sitDown(tired, 724, 700);
		tired.m_21051_(AttributeSHRegistries.Desire_Value.get()).m_22100_(1);
		Launcher.tick(20);
		assertEquals(0.0, tired.m_21133_(AttributeSHRegistries.True_Essence.get()));
		assertTrue(tired.connection.actionBarTexts.stream().anyMatch(c -> c.getString().equals("灵欲不足")));
	}

	@Test
	void holdingATechniqueOnTheCushionLearnsIt() throws Exception {
		ServerPlayer player = Launcher.login("Ent7Learn");
		// Learning in this run uses divine sense 20 and comprehension 100, set before the player
		// sits.
		player.m_21051_(AttributeSHRegistries.Divine_Sense.get()).m_22100_(20);
		player.m_21051_(AttributeSHRegistries.Comprehension.get()).m_22100_(100);
		sitDown(player, 730, 700);
		Item technique = ItemsRegistries.primordial_qi_return_to_source_secret.get();
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(technique));
		Launcher.tick(100);
		// After 100 ticks learning is seen four ways: the held item is used up, the stat for this
		// technique reads 1, a title ending in 完成 is sent and the realm attribute reads 1.
		assertTrue(player.m_21205_().m_41619_());
		assertEquals(1, player.m_8951_().m_13017_(StatsRegistries.gongfaxiulian.get(), technique));
		assertTrue(player.connection.titles.stream().anyMatch(c -> c.getString().endsWith("完成")));
		assertEquals(1, player.m_21133_(AttributeSHRegistries.Realm.get()));
	}
}
