/*
 * Checks what eating does to a player's attributes and stats. Pills add permanent modifiers,
 * restore pools up to their maximum, raise drug resistance and count in the danyaoused stat,
 * unless the realm, drug resistance or a use limit refuses them. Spirit stones and fruit restore
 * spiritual power. Every case goes through eat, which starts using the main-hand stack and ticks
 * the level for the item's use duration. Results are read from base values, modifiers under the
 * fixed _dan UUIDs, the use stat and the player's last chat message.
 */
package belvilix.shanhaixiantu.items;

import belvilix.shanhaixiantu.ModMain;
import belvilix.shanhaixiantu.attrubutes.AttrubutesUUID;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstance;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstanceGen;
import belvilix.shanhaixiantu.items.elixir.ElixirItem;
import belvilix.shanhaixiantu.registries.AttributeSHRegistries;
import belvilix.shanhaixiantu.registries.StatsRegistries;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;
import standin.Launcher;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.*;

/** J4 eating pills (and their refusals), J5 spirit stones and fruit. */
class EatingTest {
	/**
	 * A null realm leaves the player without realm modifiers. Otherwise the realm's entry is
	 * looked up in the level's realm registry and its modifiers are added permanently.
	 */
	static ServerPlayer player(String name, ResourceKey<RealmAttributeInstance> realm) throws Exception {
		ServerPlayer p = Launcher.login(name);
		p.m_6034_(-5000.5, 64, -5000.5);
		if (realm != null) Launcher.level.m_9598_().m_175515_(RealmAttributeInstanceGen.ResourceKey_Registry).m_6246_(realm).addPermanentModifier(p, p.m_21204_());
		return p;
	}

	/** Right click with the stack in hand, then the game ticks until the player has finished using it. */
	static ItemStack eat(ServerPlayer p, ItemStack stack) {
		p.m_21008_(InteractionHand.MAIN_HAND, stack);
		stack.m_41720_().m_7203_(Launcher.level, p, InteractionHand.MAIN_HAND);
		// Refused pills also pass this check, so a refusal only comes when the use finishes, not
		// on the right click.
		assertTrue(p.m_6117_());
		Launcher.tick(stack.m_41779_());
		assertFalse(p.m_6117_());
		// Returns whatever the main hand holds after the use, so a caller can go on eating from
		// what is left.
		return p.m_21205_();
	}

	static double base(ServerPlayer p, Attribute a) { return p.m_21051_(a).m_22115_(); }

	static int used(ServerPlayer p, Item pill) { return p.m_8951_().m_13017_(StatsRegistries.danyaoused.get(), pill); }

	static String lastMessage(ServerPlayer p) { List<Component> m = p.messages(); return m.isEmpty() ? "" : m.get(m.size() - 1).getString(); }

	@Test
	void pillAddsItsStatsRestoresUpToEachMaximumAndCountsTheUse() throws Exception {
		ServerPlayer p = player("Item5Pill", RealmAttributeInstanceGen.lianqi1);
		Item clot = ItemsRegistries.clotblood_dan.get();
		// Eating one clotblood pill from two leaves 1 and adds a Qi_Blood modifier of 10 and 3
		// drug resistance.
		assertEquals(1, eat(p, new ItemStack(clot, 2)).m_41613_());
		assertEquals(10.0, p.m_21051_(AttributeSHRegistries.Qi_Blood).m_22111_(AttrubutesUUID.Qi_Blood_dan).m_22218_());
		assertEquals(3.0, base(p, AttributeSHRegistries.Drug_Resistance.get()));
		assertEquals(1, used(p, clot));
		// divine sense is capped by its own maximum (20 base + 20 realm + 20 here = 60), not the desire maximum (100)
		p.m_21051_(AttributeSHRegistries.Max_Divine_Sense.get()).m_22100_(40);
		p.m_21051_(AttributeSHRegistries.Divine_Sense.get()).m_22100_(50);
		// The single springwell pill is used up.
		assertTrue(eat(p, new ItemStack(ItemsRegistries.springwell_dan.get())).m_41619_());
		assertEquals(60.0, base(p, AttributeSHRegistries.Divine_Sense.get()));
		p.m_21051_(AttributeSHRegistries.Spiritual_Power.get()).m_22100_(90);
		eat(p, new ItemStack(ItemsRegistries.qigather_dan.get()));
		assertEquals(100.0, base(p, AttributeSHRegistries.Spiritual_Power.get()));
		// The springwell and qigather pills together take drug resistance from 3 to 5, and
		// spiritual power rises from 90 only as far as 100.
		assertEquals(5.0, base(p, AttributeSHRegistries.Drug_Resistance.get()));
		// a fractional permanent bonus adds up whole: two doses of 0.05 critical rate make 0.1
		Multimap<Attribute, AttributeModifier> crit = ImmutableMultimap.of(AttributeSHRegistries.Critical_Rate.get(), new AttributeModifier(UUID.randomUUID(), "暴击率", 0.05, AttributeModifier.Operation.ADDITION));
		for (int i = 0; i < 2; i++) ((ElixirItem) clot).addAndHandAttributes(crit, p, AttributeSHRegistries.Critical_Rate.get(), AttrubutesUUID.Critical_Rate_dan);
		assertEquals(0.1, p.m_21051_(AttributeSHRegistries.Critical_Rate.get()).m_22111_(AttrubutesUUID.Critical_Rate_dan).m_22218_(), 1e-9);
	}

	@Test
	void pillIsRefusedForRealmDrugResistanceAndUseLimit() throws Exception {
		ServerPlayer zhuji = player("Item5PillRealm", RealmAttributeInstanceGen.zhuji1);
		// A zhuji-realm player is refused this pill: the stack keeps its one pill and true essence
		// stays at 0.
		assertEquals(1, eat(zhuji, new ItemStack(ItemsRegistries.qirefine_dan.get())).m_41613_());
		assertEquals("当前境界无法服用该丹药", lastMessage(zhuji));
		assertEquals(0.0, base(zhuji, AttributeSHRegistries.True_Essence.get()));

		ServerPlayer full = player("Item5PillResist", RealmAttributeInstanceGen.lianqi1);
		// With drug resistance set to 18, the clotblood pill is refused and the stack stays at 1.
		// No Qi_Blood dan modifier is created at all.
		full.m_21051_(AttributeSHRegistries.Drug_Resistance.get()).m_22100_(18);
		assertEquals(1, eat(full, new ItemStack(ItemsRegistries.clotblood_dan.get())).m_41613_());
		assertEquals("耐药达到上限", lastMessage(full));
		assertNull(full.m_21051_(AttributeSHRegistries.Qi_Blood).m_22111_(AttrubutesUUID.Qi_Blood_dan));

		ServerPlayer many = player("Item5PillLimit", RealmAttributeInstanceGen.lianqi1);
		// A maximum of 1000 means drug resistance cannot be what refuses the later lifespan pills,
		// so only the use limit is tested.
		many.m_21051_(AttributeSHRegistries.Max_Drug_Resistance.get()).m_22100_(1000);
		Item lifespan = ItemsRegistries.lifespan_dan.get();
		ItemStack stack = new ItemStack(lifespan, 9);
		// Each round eats from the stack the previous round handed back.
		for (int i = 0; i < 5; i++) stack = eat(many, stack);
		// maxused is 3: the fourth and fifth are refused
		assertEquals(3, used(many, lifespan));
		assertEquals(6, stack.m_41613_());
		assertEquals("已达到服用上限", lastMessage(many));
		// Three accepted pills leave 9 − 3 = 6 in the stack and a Lifespan modifier of 15, that is
		// 5 per pill.
		assertEquals(15.0, many.m_21051_(AttributeSHRegistries.Lifespan.get()).m_22111_(AttrubutesUUID.Lifespan_dan).m_22218_());
	}

	@Test
	void specialPillGrantsOneRandomAttackStatOnly() throws Exception {
		ServerPlayer p = player("Item5PillSpecial", RealmAttributeInstanceGen.lianqi1);
		Item pill = ItemsRegistries.stonesplit_dan.get();
		assertTrue(eat(p, new ItemStack(pill)).m_41619_());
		Attribute[] attack = {AttributeSHRegistries.Physical_Attack, AttributeSHRegistries.Physical_Penetration.get(), AttributeSHRegistries.Magical_Attack.get(),
				AttributeSHRegistries.Magical_Penetration.get(), AttributeSHRegistries.Critical_Rate.get(), AttributeSHRegistries.Critical_Damage.get()};
		UUID[] ids = {AttrubutesUUID.Physical_Attack_dan, AttrubutesUUID.Physical_Penetration_dan, AttrubutesUUID.Magical_Attack_dan,
				AttrubutesUUID.Magical_Penetration_dan, AttrubutesUUID.Critical_Rate_dan, AttrubutesUUID.Critical_Damage_dan};
		int granted = 0;
		// Counts how many of the six attack attributes carry their matching dan modifier.
		for (int i = 0; i < 6; i++) if (p.m_21051_(attack[i]).m_22111_(ids[i]) != null) granted++;
		assertEquals(1, granted);
		// Unlike the ordinary pills above, this one adds no drug resistance and is not counted in
		// the use stat.
		assertEquals(0.0, base(p, AttributeSHRegistries.Drug_Resistance.get()));
		assertEquals(0, used(p, pill));
	}

	@Test
	void spiritStonesAndFruitRestoreSpiritualPowerUpToItsMaximum() throws Exception {
		// No realm is given, so no realm modifiers apply to this player.
		ServerPlayer p = player("Item5Stone", null);
		assertTrue(eat(p, new ItemStack(ItemsRegistries.spirit_stone_meditem.get())).m_41619_());
		// The medium stone is used up and brings spiritual power to 9.
		assertEquals(9.0, base(p, AttributeSHRegistries.Spiritual_Power.get()));
		Item fruit = BuiltInRegistries.f_257033_.m_7745_(ModMain.prefix("moonmark_fruit"));
		// Eating one fruit of two leaves 1 and adds 5 more spiritual power.
		assertEquals(1, eat(p, new ItemStack(fruit, 2)).m_41613_());
		assertEquals(14.0, base(p, AttributeSHRegistries.Spiritual_Power.get()));
		eat(p, new ItemStack(ItemsRegistries.spirit_stone_highitem.get()));
		// The high stone takes spiritual power from 14 only as far as 20, the ceiling for this
		// player.
		assertEquals(20.0, base(p, AttributeSHRegistries.Spiritual_Power.get()));
	}
}
