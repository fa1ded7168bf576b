/*
 * Covers cultivation on server players: learning techniques through ArtBaseItem, applying realms,
 * and breaking through with PlayerCultivationUtil. realmOf looks a RealmAttributeInstance up in
 * the realm registry by key. realm reads the highest amount among the Realm attribute's modifiers,
 * or -1 when there is none. Tests set base values with set, call the item or utility directly, and
 * check the attributes, messages, action bar texts, titles, stats and advancement progress that
 * result. The first breakthrough seeds the player's random source so that the roll is known.
 */
package belvilix.shanhaixiantu.util;

import belvilix.shanhaixiantu.ModMain;
import belvilix.shanhaixiantu.advance.AdvenceInit;
import belvilix.shanhaixiantu.attrubutes.AttrubutesUUID;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstance;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstanceGen;
import belvilix.shanhaixiantu.items.ItemsRegistries;
import belvilix.shanhaixiantu.items.art.ArtBaseItem;
import belvilix.shanhaixiantu.registries.AttributeSHRegistries;
import belvilix.shanhaixiantu.registries.StatsRegistries;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;
import standin.Launcher;

import static org.junit.jupiter.api.Assertions.*;

class CultivationTest {
	static List<String> texts(List<Component> list) {
		return list.stream().map(Component::getString).toList();
	}

	static String last(List<Component> list) {
		// Returns null for an empty list instead of throwing.
		return list.isEmpty() ? null : list.get(list.size() - 1).getString();
	}

	static double realm(ServerPlayer player) {
		// Reads modifier amounts, not the attribute value. With several realms at once, as the
		// awaken-all item gives, only the highest counts.
		return player.m_21051_(AttributeSHRegistries.Realm.get()).m_22122_().stream().mapToDouble(AttributeModifier::m_22218_).max().orElse(-1);
	}

	static RealmAttributeInstance realmOf(ResourceKey<RealmAttributeInstance> key) {
		return Launcher.level.m_9598_().m_175515_(RealmAttributeInstanceGen.ResourceKey_Registry).m_6246_(key);
	}

	static void set(ServerPlayer player, RegistryObject<Attribute> attribute, double value) {
		player.m_21051_(attribute.get()).m_22100_(value);
	}

	/** A survival player with divine sense to spare (a technique costs 1 every 30 ticks). */
	static ServerPlayer cultivator(String name) throws Exception {
		ServerPlayer player = Launcher.login(name);
		set(player, AttributeSHRegistries.Divine_Sense, 20);
		return player;
	}

	static boolean canLearn(ServerPlayer player, RegistryObject<Item> art) {
		ItemStack stack = new ItemStack(art.get());
		// The cast fails for any item that is not an ArtBaseItem.
		return ((ArtBaseItem) art.get()).canXiulian(player, stack);
	}

	@Test
	void awakenAllItemAddsEveryRealmRootAndPhysiqueUntilRestart() throws Exception {
		ServerPlayer player = Launcher.login("cult4AwakenAll");
		Item item = ItemsRegistries.awakeningall.get();
		// on the client it does nothing
		item.m_7203_(Minecraft.m_91087_().f_91073_, Minecraft.m_91087_().f_91074_, InteractionHand.MAIN_HAND);
		// The client-side call added no realm modifier.
		assertTrue(player.m_21051_(AttributeSHRegistries.Realm.get()).m_22122_().isEmpty());

		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
		// On the server the use succeeds and adds 29 realm, 5 root and 15 physique modifiers, with
		// Realm at 1024.
		assertTrue(item.m_7203_(Launcher.level, player, InteractionHand.MAIN_HAND).m_19089_().m_19077_());
		assertEquals("添加成功1", last(player.messages()));
		assertEquals(29, player.m_21051_(AttributeSHRegistries.Realm.get()).m_22122_().size());
		assertEquals(5, player.m_21051_(AttributeSHRegistries.Spiritual_Root.get()).m_22122_().size());
		assertEquals(15, player.m_21051_(AttributeSHRegistries.Physique_Type.get()).m_22122_().size());
		assertEquals(1024, player.m_21133_(AttributeSHRegistries.Realm.get()));
		// transient: nothing of it is saved
		assertTrue(player.m_21051_(AttributeSHRegistries.Realm.get()).m_22136_().m_128437_("Modifiers", 10).isEmpty());
	}

	@Test
	void entryTechniqueIsLearnedAndGrantsTheFirstRealm() throws Exception {
		ServerPlayer player = Launcher.login("cult4Primordial");
		player.m_143403_(GameType.CREATIVE);
		ItemStack stack = new ItemStack(ItemsRegistries.primordial_qi_return_to_source_secret.get());
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		ArtBaseItem art = (ArtBaseItem) stack.m_41720_();
		// canXiulian also reports: on success it puts "正在修炼：" on the action bar.
		assertTrue(art.canXiulian(player, stack));
		assertTrue(last(player.connection.actionBarTexts).startsWith("正在修炼："));
		assertEquals(600, art.getXiuliantime(player, stack));
		double health = player.m_21233_();

		// success is called directly, skipping the 600-tick practice. The health expected below is
		// the old maximum plus 4 plus lianqi1's Qi_Blood amount, which is read from the registry.
		art.success(player, stack);
		assertTrue(stack.m_41619_());
		assertEquals(1, player.m_8951_().m_13017_(StatsRegistries.gongfaxiulian.get(), art));
		assertEquals(health + 4 + realmOf(RealmAttributeInstanceGen.lianqi1).getDefaultModifiers().get(AttributeSHRegistries.Qi_Blood).iterator().next().m_22218_(), player.m_21233_(), 1e-6);
		assertEquals(1, realm(player));
		List<String> titles = texts(player.connection.titles);
		assertTrue(titles.get(0).startsWith("修炼") && titles.get(0).endsWith("完成"), titles.toString());
		assertTrue(titles.get(1).startsWith("祝贺道友成功进阶"), titles.toString());
		assertTrue(Launcher.advancements.m_139337_(ModMain.prefix("joinshanhai/lianqi1")).isDone(player));

		// A second copy is refused because the technique was already learned.
		assertFalse(art.canXiulian(player, new ItemStack(art)));
		assertEquals("已修炼过该功法", last(player.connection.actionBarTexts));
	}

	@Test
	void realmWithoutARealmModifierStillAppliesItsOthers() throws Exception {
		ServerPlayer player = Launcher.login("cult4NoRealmModifier");
		double health = player.m_21233_();
		Multimap<Attribute, AttributeModifier> modifiers = HashMultimap.create();
		modifiers.put(AttributeSHRegistries.Qi_Blood, new AttributeModifier(UUID.randomUUID(), "气血", 4, AttributeModifier.Operation.ADDITION));
		// A realm built only from a Qi_Blood modifier still adds its 4 health, while realm stays
		// -1 because no Realm modifier exists.
		new RealmAttributeInstance(modifiers).addPermanentModifier(player, player.m_21204_());
		assertEquals(health + 4, player.m_21233_(), 1e-6);
		assertEquals(-1, realm(player));
	}

	@Test
	void techniqueRefusesConflictBalefulAuraRealmAndRoot() throws Exception {
		ServerPlayer player = cultivator("cult4ArtChecks");
		// 枯木魔经 needs 20 baleful aura
		assertFalse(canLearn(player, ItemsRegistries.withered_tree_demon_classic));
		assertEquals("煞气不足以修炼该功法", last(player.connection.actionBarTexts));
		// 玄水真经 needs a lianqi realm, then a water root
		assertFalse(canLearn(player, ItemsRegistries.profound_dark_true_water_classic));
		assertEquals("境界不匹配", last(player.connection.actionBarTexts));
		// breakthroughSuccess reaches lianqi1 without any essence or chance check.
		PlayerCultivationUtil.breakthroughSuccess(player, realmOf(RealmAttributeInstanceGen.lianqi1));
		assertFalse(canLearn(player, ItemsRegistries.profound_dark_true_water_classic));
		assertEquals("灵根不匹配", last(player.connection.actionBarTexts));
		// 青帝长生诀 learned: 枯木魔经 conflicts with it
		Item azure = ItemsRegistries.azure_deity_eternal_life_art.get();
		((ArtBaseItem) azure).success(player, new ItemStack(azure));
		set(player, AttributeSHRegistries.Baleful_Aura, 20);
		// With 20 baleful aura and the other technique learned, the refusal is now the conflict,
		// "与…冲突".
		assertFalse(canLearn(player, ItemsRegistries.withered_tree_demon_classic));
		assertTrue(last(player.connection.actionBarTexts).startsWith("与") && last(player.connection.actionBarTexts).endsWith("冲突"));
	}

	@Test
	void breakthroughFailsThenReachesTheNextRealm() throws Exception {
		ServerPlayer player = cultivator("cult4Breakthrough");
		PlayerCultivationUtil.breakthroughSuccess(player, realmOf(RealmAttributeInstanceGen.lianqi1));
		// Trigger count taken before the attempts, so the end can check that one success fired it
		// once.
		int triggered = AdvenceInit.Change_Reallm_Tringgre.triggeredBy().size();
		double max = player.m_21133_(AttributeSHRegistries.Max_True_Essence.get());
		set(player, AttributeSHRegistries.True_Essence, max);
		set(player, AttributeSHRegistries.Breakthrough_chance, -100); // lianqi1 gives 100
		player.m_217043_().m_188584_(1L); // the d100 roll is 85, over a chance of 0
		// Failure halves True_Essence to max / 2 and keeps realm 1. Chance reads 5 = -100 + 100 +
		// 5, so the failure itself added 5.
		PlayerCultivationUtil.breakthrough(player);
		assertEquals("突破失败，道友还须努力", last(player.messages()));
		assertEquals(max / 2, player.m_21133_(AttributeSHRegistries.True_Essence.get()));
		assertEquals(5, player.m_21133_(AttributeSHRegistries.Breakthrough_chance.get()));
		assertEquals(1, realm(player));

		set(player, AttributeSHRegistries.True_Essence, max);
		set(player, AttributeSHRegistries.Breakthrough_chance, 0);
		set(player, AttributeSHRegistries.Drug_Resistance, 3);
		// Base chance 0 plus lianqi1's 100 succeeds. It moves to realm 2, resets True_Essence and
		// Drug_Resistance to 0 and drops any Breakthrough_chance_add modifier.
		PlayerCultivationUtil.breakthrough(player);
		assertEquals(2, realm(player));
		assertTrue(last(player.messages()).startsWith("祝贺道友成功进阶"));
		assertEquals(0, player.m_21133_(AttributeSHRegistries.True_Essence.get()));
		assertEquals(0, player.m_21133_(AttributeSHRegistries.Drug_Resistance.get()));
		assertNull(player.m_21051_(AttributeSHRegistries.Breakthrough_chance.get()).m_22111_(AttrubutesUUID.Breakthrough_chance_add));
		assertEquals(triggered + 1, AdvenceInit.Change_Reallm_Tringgre.triggeredBy().size());
	}

	@Test
	void breakthroughRefusesWithoutEssenceTechniqueOrHigherRealm() throws Exception {
		ServerPlayer player = cultivator("cult4NoBreakthrough");
		// With neither essence nor a technique, the essence refusal comes first; the technique
		// refusal appears once essence is enough.
		PlayerCultivationUtil.breakthrough(player);
		assertEquals("真元不足以突破境界", last(player.messages()));
		set(player, AttributeSHRegistries.True_Essence, 1e9);
		set(player, AttributeSHRegistries.Breakthrough_chance, 100);
		PlayerCultivationUtil.breakthrough(player);
		assertEquals("未修得功法，无法突破", last(player.messages()));

		// From huashen4, a breakthrough with enough essence is refused with "天地法则限制" and the realm
		// stays the same.
		PlayerCultivationUtil.breakthroughSuccess(player, realmOf(RealmAttributeInstanceGen.huashen4));
		double top = realm(player);
		set(player, AttributeSHRegistries.True_Essence, 1e9);
		PlayerCultivationUtil.breakthrough(player);
		assertEquals("天地法则限制", last(player.messages()));
		assertEquals(top, realm(player));
	}
}
