/*
 * Follows a player's life through first and later logins, flight, aging and respawn. texts, value
 * and set are shorthand for messages and attributes. realm returns the highest Realm modifier
 * amount, or -1 when there is none. tickTo stops on the period boundaries where the periodic rules
 * act (40, 200, 4000, 5760), so each check comes right after a rule has had its turn.
 */
package belvilix.shanhaixiantu.event;

import belvilix.shanhaixiantu.ModMain;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstanceGen;
import belvilix.shanhaixiantu.attrubutes.spiritualroot.SpiritualRootAttributeInstanceGen;
import belvilix.shanhaixiantu.datagens.damagetype.DamageTypeProvider;
import belvilix.shanhaixiantu.items.ItemsRegistries;
import belvilix.shanhaixiantu.registries.AttributeSHRegistries;
import belvilix.shanhaixiantu.registries.StatsRegistries;
import belvilix.shanhaixiantu.util.PlayerCultivationUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;
import standin.Launcher;

import static org.junit.jupiter.api.Assertions.*;

class PlayerLifeTest {
	static List<String> texts(List<Component> list) {
		return list.stream().map(Component::getString).toList();
	}

	static double value(ServerPlayer player, RegistryObject<Attribute> attribute) {
		return player.m_21133_(attribute.get());
	}

	static void set(ServerPlayer player, RegistryObject<Attribute> attribute, double value) {
		player.m_21051_(attribute.get()).m_22100_(value);
	}

	static double realm(ServerPlayer player) {
		// With no Realm modifier the stream is empty and -1 is returned; the last test relies on
		// this after a full reset.
		return player.m_21051_(AttributeSHRegistries.Realm.get()).m_22122_().stream().mapToDouble(AttributeModifier::m_22218_).max().orElse(-1);
	}

	/** Ticks until the game time is a multiple of the period (at least one tick). */
	static void tickTo(int period) {
		do Launcher.tick(1); while (Launcher.level.m_46467_() % period != 0);
	}

	@Test
	void firstLoginGivesTheStarterKitAndALaterOneOnlyTheWelcomeBack() throws Exception {
		ServerPlayer first = Launcher.login("cult4Newcomer");
		// A first login gets only the first-time welcome, then the awakening and wanfajieshaoitem
		// items in that order, and the joinshanhai root advancement.
		assertEquals(List.of("🎉 欢迎cult4Newcomer第一次来到山海仙途！"), texts(first.messages()));
		List<Item> items = first.m_150109_().f_35974_.stream().filter(s -> !s.m_41619_()).map(ItemStack::m_41720_).toList();
		assertEquals(List.of(ItemsRegistries.awakening.get(), ItemsRegistries.wanfajieshaoitem.get()), items);
		assertTrue(Launcher.advancements.m_139337_(ModMain.prefix("joinshanhai/root")).isDone(first));

		// After m_146870_ the same name logs in again, gets the welcome-back message and no items.
		first.m_146870_();
		ServerPlayer again = Launcher.login("cult4Newcomer");
		assertEquals(List.of("🎉 欢迎cult4Newcomer回来"), texts(again.messages()));
		assertTrue(again.m_150109_().f_35974_.stream().allMatch(ItemStack::m_41619_));
	}

	@Test
	void highRealmFliesWhileSpiritualPowerLasts() throws Exception {
		ServerPlayer player = Launcher.login("cult4Flyer");
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ItemsRegistries.awakeningall.get()));
		// Using awakeningall from the main hand gives the player the realm that flight needs,
		// while spiritual power still decides whether it is allowed.
		player.m_21205_().m_41720_().m_7203_(Launcher.level, player, InteractionHand.MAIN_HAND);
		set(player, AttributeSHRegistries.Spirit_Regeneration, -1e9); // no regeneration meanwhile
		Launcher.tick(1);
		assertFalse(player.m_150110_().f_35936_); // no spiritual power yet

		set(player, AttributeSHRegistries.Spiritual_Power, 50);
		Launcher.tick(1);
		// At 50 power flight becomes allowed; marking the player as flying then costs 1 power at
		// the next multiple of 40 ticks, 50 to 49.
		assertTrue(player.m_150110_().f_35936_);
		player.m_150110_().f_35935_ = true;
		tickTo(40);
		assertEquals(49, value(player, AttributeSHRegistries.Spiritual_Power));

		set(player, AttributeSHRegistries.Spiritual_Power, 20);
		Launcher.tick(1);
		// At 20 power one tick clears both flight flags, so 20 is not enough while 50 was.
		assertFalse(player.m_150110_().f_35936_);
		assertFalse(player.m_150110_().f_35935_);
	}

	@Test
	void playersAgeGainDesireAndLoseDrugResistanceUntilTheirLifespanEnds() throws Exception {
		ServerPlayer player = Launcher.login("cult4Aging");
		ServerPlayer old = Launcher.login("cult4Exhausted");
		// A fresh player's lifespan drops to 59 at the next 4000-tick boundary, so cutting this
		// one by 60 leaves nothing and that boundary ends it.
		old.m_21051_(AttributeSHRegistries.Lifespan.get()).m_22125_(new AttributeModifier(UUID.randomUUID(), "test", -60, AttributeModifier.Operation.ADDITION));
		List<DamageSource> deaths = new ArrayList<>();
		// Only deaths of old are recorded, so the count proves a single death.
		MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, LivingDeathEvent.class, e -> {
			if (e.getEntity() == old) deaths.add(e.getSource());
		});

		tickTo(4000);
		assertEquals(1, value(player, AttributeSHRegistries.Cultivation_Age));
		assertEquals(59, value(player, AttributeSHRegistries.Lifespan));
		assertTrue(texts(old.messages()).contains("寿元耗尽"));
		assertEquals(1, deaths.size());
		// Running out of lifespan kills with zhenshang damage.
		assertTrue(deaths.get(0).m_276093_(DamageTypeProvider.zhenshang));
		old.m_146870_();

		set(player, AttributeSHRegistries.Desire_Value, 0);
		tickTo(200);
		assertEquals(1, value(player, AttributeSHRegistries.Desire_Value));
		set(player, AttributeSHRegistries.Desire_Value, 20);
		tickTo(200);
		assertEquals(20, value(player, AttributeSHRegistries.Desire_Value)); // capped at the maximum

		set(player, AttributeSHRegistries.Drug_Resistance, 3);
		// A 5760-tick boundary lowers drug resistance by one, 3 to 2.
		tickTo(5760);
		assertEquals(2, value(player, AttributeSHRegistries.Drug_Resistance));
	}

	@Test
	void respawnKeepsCultivationUntilTheLifespanIsSpent() throws Exception {
		ServerPlayer player = Launcher.login("cult4Reborn");
		// A successful lianqi1 breakthrough gives realm 1 before the respawns.
		PlayerCultivationUtil.breakthroughSuccess(player, Launcher.level.m_9598_().m_175515_(RealmAttributeInstanceGen.ResourceKey_Registry).m_6246_(RealmAttributeInstanceGen.lianqi1));
		double lifespan = value(player, AttributeSHRegistries.Lifespan);
		// back from the End: everything copied
		player = Launcher.server.respawn(player, true);
		assertEquals(1, realm(player));
		assertEquals(lifespan, value(player, AttributeSHRegistries.Lifespan));
		// death with lifespan left: cultivation kept, ten years lost
		player = Launcher.server.respawn(player, false);
		assertEquals(1, realm(player));
		// A death with lifespan left takes 10 years off it and keeps realm 1.
		assertEquals(lifespan - 10, value(player, AttributeSHRegistries.Lifespan), 1e-9);
		// death with the lifespan spent: a new awakening, learned techniques forgotten
		Launcher.level.m_9598_().m_175515_(SpiritualRootAttributeInstanceGen.ResourceKey_Registry).m_6246_(SpiritualRootAttributeInstanceGen.metal).addPermanentModifier(player, player.m_21204_());
		player.m_21051_(AttributeSHRegistries.Lifespan.get()).m_22125_(new AttributeModifier(UUID.randomUUID(), "test", -1000, AttributeModifier.Operation.ADDITION));
		Item art = ItemsRegistries.azure_deity_eternal_life_art.get();
		player.m_8951_().m_6085_(player, StatsRegistries.gongfaxiulian.get().m_12902_(art), 1);
		player = Launcher.server.respawn(player, false);
		// After that respawn there is no realm, a spiritual root is present from the new
		// awakening, the loss message is sent and the technique stat is back to 0.
		assertEquals(-1, realm(player));
		assertFalse(player.m_21051_(AttributeSHRegistries.Spiritual_Root.get()).m_22122_().isEmpty());
		assertTrue(texts(player.messages()).contains("你已丢失所有修为，已自动为你觉醒"));
		assertEquals(0, player.m_8951_().m_13017_(StatsRegistries.gongfaxiulian.get(), art));
	}
}
