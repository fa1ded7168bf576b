/*
 * Checks that tool and armour stacks are already enchanted when they are made, which armour
 * texture each slot gets, and that the creative tab lists every registered item in order. It also
 * checks that the two stat types are in the Forge registry. Enchantments are compared as maps from
 * enchantment id to level: one read from the stack's enchantment tag list, the other built from
 * the expected pairs.
 */
package belvilix.shanhaixiantu.items;

import belvilix.shanhaixiantu.ModMain;
import belvilix.shanhaixiantu.blocks.BlockRegistries;
import belvilix.shanhaixiantu.creativemodetabs.CreativeModeTabRegister;
import belvilix.shanhaixiantu.entity.EntityRigisters;
import belvilix.shanhaixiantu.registries.StatsRegistries;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;
import standin.Launcher;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import static org.junit.jupiter.api.Assertions.*;

/** J37 tools and armour enchanted on creation, J46 the creative tab and the two stat types. */
class GearAndCreativeTabTest {
	/**
	 * Reads the id and lvl of each tag entry. If an id appears twice, the later level overwrites
	 * the earlier one, so both entries show as one.
	 */
	static Map<String, Integer> enchantments(ItemStack stack) {
		Map<String, Integer> found = new LinkedHashMap<>();
		ListTag list = stack.m_41785_();
		for (int i = 0; i < list.size(); i++) {
			CompoundTag entry = list.m_128728_(i);
			found.put(entry.m_128461_("id"), entry.m_128451_("lvl"));
		}
		return found;
	}

	/**
	 * Takes alternating enchantment and level arguments and keys each level by the enchantment's
	 * id string, the same form the tag stores. Map equality ignores order, so only the ids and
	 * levels have to match.
	 */
	static Map<String, Integer> of(Object... pairs) {
		Map<String, Integer> map = new LinkedHashMap<>();
		for (int i = 0; i < pairs.length; i += 2) map.put(EnchantmentHelper.m_182432_((Enchantment) pairs[i]).toString(), (Integer) pairs[i + 1]);
		return map;
	}

	@Test
	void newToolsAndArmourComeEnchantedOnce() throws Exception {
		Launcher.startServer();
		assertEquals(of(Enchantments.f_44977_, 3, Enchantments.f_44982_, 2), enchantments(new ItemStack(ItemsRegistries.spirit_sword.get())));
		assertEquals(of(Enchantments.f_44984_, 3, Enchantments.f_44977_, 3), enchantments(new ItemStack(ItemsRegistries.spirit_axe.get())));
		assertEquals(of(Enchantments.f_44984_, 3, Enchantments.f_44987_, 2), enchantments(new ItemStack(ItemsRegistries.spirit_pickaxe.get())));
		assertEquals(of(Enchantments.f_44984_, 3), enchantments(new ItemStack(ItemsRegistries.spirit_hoe.get())));
		// The shovel is checked on the result of m_41777_, which must still carry the single level
		// 3 enchantment and not a second copy.
		assertEquals(of(Enchantments.f_44984_, 3), enchantments(new ItemStack(ItemsRegistries.spirit_shovel.get()).m_41777_()));
		for (RegistryObject<Item> armour : List.of(ItemsRegistries.spirit_head, ItemsRegistries.spirit_chest, ItemsRegistries.spirit_legs, ItemsRegistries.spirit_feet))
			assertEquals(of(Enchantments.f_44965_, 2), enchantments(new ItemStack(armour.get())));
		ItemStack legs = new ItemStack(ItemsRegistries.spirit_legs.get());
		// The texture follows the slot asked for, not the item: the legs give layer 2 for LEGS and
		// layer 1 for HEAD.
		assertEquals("shanhaixiantu:textures/armor/spirit_layer_2.png", legs.m_41720_().getArmorTexture(legs, null, EquipmentSlot.LEGS, null));
		assertEquals("shanhaixiantu:textures/armor/spirit_layer_1.png", legs.m_41720_().getArmorTexture(legs, null, EquipmentSlot.HEAD, null));
	}

	@Test
	void creativeTabShowsEveryItemEggAndBlockItemAndTheStatTypesAreRegistered() throws Exception {
		Launcher.startServer();
		// The expected order is mod items, then block items, then spawn eggs, each in registration
		// order.
		List<Item> expected = Stream.of(ItemsRegistries.ITEMS, BlockRegistries.ITEMS, EntityRigisters.SPAWN_EGGS)
				.flatMap(r -> r.getEntries().stream()).map(RegistryObject::get).toList();
		List<Item> shown = CreativeModeTabRegister.DEMO_TAB.get().m_261235_().stream().map(ItemStack::m_41720_).toList();
		// List equality means the tab shows each of these exactly once and in this order.
		assertEquals(expected, shown);
		assertTrue(shown.containsAll(List.of(ItemsRegistries.clotblood_dan.get(), ItemsRegistries.nineheavensbell_item.get(), BlockRegistries.moonmark_log.get().m_5456_())));
		// assertSame requires the looked-up stat types to be the very objects the register holds.
		assertSame(StatsRegistries.danyaoused.get(), ForgeRegistries.STAT_TYPES.getValue(ModMain.prefix("danyaoused")));
		assertSame(StatsRegistries.gongfaxiulian.get(), ForgeRegistries.STAT_TYPES.getValue(ModMain.prefix("gongfaxiulian")));
	}
}
