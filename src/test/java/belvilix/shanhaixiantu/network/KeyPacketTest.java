/*
 * Exercises the mod's key bindings from key press to server state. press holds a key code down for
 * one Launcher tick and then releases it. The tests then read the player's attributes, inventory,
 * open menu f_36096_, vehicle, and the chat, title and action bar texts recorded for it. login
 * starts the server and logs a player in. Given a realm key, it looks that realm up in the
 * registry and adds its permanent modifiers, so a null key leaves the player with none.
 */
package belvilix.shanhaixiantu.network;

import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstance;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstanceGen;
import belvilix.shanhaixiantu.entity.function.yvjian.YvJianEntity;
import belvilix.shanhaixiantu.items.ItemsRegistries;
import belvilix.shanhaixiantu.registries.AttributeSHRegistries;
import belvilix.shanhaixiantu.screen.player.PlayerAttrubuteContainerMenu;
import belvilix.shanhaixiantu.screen.player.PlayerAttrubuteContiainerScreen;

import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;
import standin.Launcher;

import static org.junit.jupiter.api.Assertions.*;

class KeyPacketTest {
	/**
	 * Key codes handed to KeyMapping.press and release. Each letter's code equals its ASCII value.
	 */
	private static final int O = 79, P = 80, Z = 90, SPACE = 32;

	private static ServerPlayer login(String name, ResourceKey<RealmAttributeInstance> realm) throws Exception {
		Launcher.startServer();
		ServerPlayer player = Launcher.login(name);
		if (realm != null) {
			Launcher.level.m_9598_().m_175515_(RealmAttributeInstanceGen.ResourceKey_Registry).m_6246_(realm).addPermanentModifier(player, player.m_21204_());
		}
		return player;
	}

	/**
	 * The sword-flight test calls KeyMapping.press itself instead, to keep SPACE down across
	 * several ticks.
	 */
	private static void press(int key) {
		KeyMapping.press(key);
		Launcher.tick(1);
		KeyMapping.release(key);
	}

	private static void fillEssence(ServerPlayer player) {
		// Puts True_Essence at the current Max_True_Essence value; the breakthrough then leaves it
		// at 0.
		player.m_21051_(AttributeSHRegistries.True_Essence.get()).m_22100_(player.m_21133_(AttributeSHRegistries.Max_True_Essence.get()));
	}

	private static long fires(ServerPlayer player) {
		// Counts inventory stacks holding danfireitem1, not the number of items in them.
		return player.m_150109_().f_35974_.stream().filter(s -> s.m_41720_() == ItemsRegistries.danfireitem1.get()).count();
	}

	private static boolean told(ServerPlayer player, String text) {
		return player.messages().stream().map(Component::getString).anyMatch(m -> m.contains(text));
	}

	@Test
	void pKeyBreaksThroughToTheNextRealm() throws Exception {
		ServerPlayer player = login("net8Breakthrough", RealmAttributeInstanceGen.lianqi1);
		// With a chance of 100 the test expects a higher realm whatever the random roll gives.
		player.m_21051_(AttributeSHRegistries.Breakthrough_chance.get()).m_22100_(100);
		fillEssence(player);
		double realm = player.m_21133_(AttributeSHRegistries.Realm.get());
		press(P);
		assertTrue(player.m_21133_(AttributeSHRegistries.Realm.get()) > realm);
		assertEquals(0, player.m_21133_(AttributeSHRegistries.True_Essence.get()));
		assertTrue(told(player, "祝贺道友成功进阶"));
		assertEquals(1, player.f_8906_.titles.size());
	}

	@Test
	void zKeyCondensesDanFireAndRefuses() throws Exception {
		ServerPlayer player = login("net8Danfire", RealmAttributeInstanceGen.lianqi1);
		// One condensation takes 10 of the 15 and leaves 5. The second press is refused with
		// "灵力不足" on the action bar, and no second fire is added.
		player.m_21051_(AttributeSHRegistries.Spiritual_Power.get()).m_22100_(15);
		press(Z);
		assertEquals(5, player.m_21133_(AttributeSHRegistries.Spiritual_Power.get()));
		assertEquals(1, fires(player));
		press(Z);
		assertEquals(1, fires(player));
		assertEquals(List.of("灵力不足"), player.f_8906_.actionBarTexts.stream().map(Component::getString).toList());
		// A player with no realm is refused by chat message rather than by the action bar.
		ServerPlayer mortal = login("net8DanfireMortal", null);
		press(Z);
		assertTrue(told(mortal, "修为不够凝聚丹火"));
	}

	@Test
	void oKeyOpensTheAttributePanel() throws Exception {
		ServerPlayer player = login("net8Panel", RealmAttributeInstanceGen.lianqi1);
		press(O);
		assertInstanceOf(PlayerAttrubuteContainerMenu.class, player.f_36096_);
		PlayerAttrubuteContiainerScreen screen = assertInstanceOf(PlayerAttrubuteContiainerScreen.class, Minecraft.m_91087_().screen);
		GuiGraphics graphics = new GuiGraphics();
		screen.m_88315_(graphics, 0, 0, 0);
		assertTrue(graphics.strings.containsAll(List.of("属性面板", "灵根:无", "境界:§a练气一层")));
		// Closing the screen must also clear the server player's f_36096_.
		screen.onClose();
		assertNull(player.f_36096_);
	}

	@Test
	void jumpKeyInTheAirStartsAndSteersSwordFlight() throws Exception {
		ServerPlayer player = login("net8Yvjian", null);
		// Neither Items.f_42398_ in hand nor the bamboo sword with m_6853_(true) starts flight.
		// Only the sword with m_6853_(false) and downward motion mounts a YvJianEntity.
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42398_));
		player.m_20334_(0, -0.5, 0);
		press(SPACE);
		assertNull(player.m_20202_());
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ItemsRegistries.bamboo_sword_item.get()));
		player.m_6853_(true);
		press(SPACE);
		assertNull(player.m_20202_());

		player.m_6853_(false);
		player.m_20334_(0, -0.5, 0);
		// SPACE stays held, and within 3 ticks the flying sword moves more than 1 in z.
		KeyMapping.press(SPACE);
		YvJianEntity sword = assertInstanceOf(YvJianEntity.class, player.m_20202_());
		double z = sword.m_20189_();
		Launcher.tick(3);
		assertTrue(sword.isDATA_IsFly());
		assertTrue(sword.m_20189_() > z + 1);
		KeyMapping.release(SPACE);
		// Seven ticks after release the sword no longer flies, and its z then stays the same over
		// two more ticks.
		Launcher.tick(7);
		assertFalse(sword.isDATA_IsFly());
		z = sword.m_20189_();
		Launcher.tick(2);
		assertEquals(z, sword.m_20189_());
	}
}
