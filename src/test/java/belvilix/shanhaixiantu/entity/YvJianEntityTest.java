/*
 * Checks the flying-sword mount. mount places a fresh player at y 80 holding the bamboo sword and
 * calls yvjian, which seats them on a YvJianEntity carrying that item. steer sends a control
 * packet through the mod's channel the way a client would. The first test follows flight along the
 * rider's yaw, the stop a few ticks later, the limit on steered jumps and removal after
 * dismounting. The second covers removal once the held item is used up and refusal when the held
 * item is not a sword.
 */
package belvilix.shanhaixiantu.entity;

import belvilix.shanhaixiantu.entity.function.yvjian.YvJianEntity;
import belvilix.shanhaixiantu.items.ItemsRegistries;
import belvilix.shanhaixiantu.network.NetworkRegistries;
import belvilix.shanhaixiantu.network.client.CPacketYvjianControl;
import belvilix.shanhaixiantu.util.PlayerCultivationUtil;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;
import standin.Launcher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class YvJianEntityTest {
	/** A player holding the bamboo sword at (x, 80, 900.5) takes to the sword, as the server does on CPacketYvjian. */
	static YvJianEntity mount(String name, double x) throws Exception {
		ServerPlayer player = Launcher.login(name);
		player.m_6034_(x, 80, 900.5);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ItemsRegistries.bamboo_sword_item.get()));
		PlayerCultivationUtil.yvjian(player);
		YvJianEntity sword = (YvJianEntity) player.m_20202_();
		assertSame(ItemsRegistries.bamboo_sword_item.get(), sword.getItem().m_41720_());
		return sword;
	}

	static void steer(YvJianEntity sword, double x) {
		// Only x is steered; y and z are copied from the sword's current position.
		NetworkRegistries.INSTANCE.sendToServer(new CPacketYvjianControl(x, sword.m_20186_(), sword.m_20189_()));
	}

	@Test
	void swordFliesAlongTheRidersLookWhileSteeredThenStops() throws Exception {
		YvJianEntity sword = mount("Ent7Sword", -900.5);
		ServerPlayer player = (ServerPlayer) sword.m_146895_();
		// A yaw of -90 faces positive x, so flight moves the sword toward larger x.
		player.m_146922_(-90.0F);
		Launcher.tick(2);
		// Without steering, two ticks leave the sword where it was mounted.
		assertEquals(-900.5, sword.m_20185_());
		// Steering to the current x starts flight; one tick later x has grown by 0.85 while y
		// stays at 80, and the rider moves with the sword.
		steer(sword, sword.m_20185_());
		assertTrue(sword.isDATA_IsFly());
		Launcher.tick(1);
		assertEquals(-899.65, sword.m_20185_(), 1e-6);
		assertEquals(80.0, sword.m_20186_(), 1e-6);
		assertEquals(sword.m_20185_(), player.m_20185_(), 1e-6);
		// Six more ticks end the flight, after which the position no longer changes.
		Launcher.tick(6);
		assertFalse(sword.isDATA_IsFly());
		double stopped = sword.m_20185_();
		Launcher.tick(1);
		assertEquals(stopped, sword.m_20185_());

		// A 5-block steer is applied at once, while a further 15-block jump is ignored and leaves
		// x at stopped + 5.
		steer(sword, stopped + 5);
		assertEquals(stopped + 5, sword.m_20185_());
		steer(sword, stopped + 5 + 15);
		assertEquals(stopped + 5, sword.m_20185_());

		// After m_8127_ the sword is discarded on the next tick.
		player.m_8127_();
		Launcher.tick(1);
		assertTrue(sword.m_213877_());
	}

	@Test
	void swordIsDiscardedWithoutItsItemAndNotTakenWithoutAFlyingSword() throws Exception {
		YvJianEntity sword = mount("Ent7SwordLost", -920.5);
		ServerPlayer player = (ServerPlayer) sword.m_146895_();
		// Shrinking the held stack by one leaves it empty, and on the next tick the sword removes
		// itself and frees the rider.
		player.m_21205_().m_41774_(1);
		Launcher.tick(1);
		assertTrue(sword.m_213877_());
		assertNull(player.m_20202_());

		// With Items.f_42398_ in hand a second yvjian call mounts nothing.
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42398_));
		PlayerCultivationUtil.yvjian(player);
		assertNull(player.m_20202_());
	}
}
