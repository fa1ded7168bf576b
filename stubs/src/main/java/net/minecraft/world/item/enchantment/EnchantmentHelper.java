// Stand-in for Minecraft's EnchantmentHelper: reads the enchantments kept in a stack's tag.
package net.minecraft.world.item.enchantment;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;

import java.util.LinkedHashMap;
import java.util.Map;

public class EnchantmentHelper {
    public static ResourceLocation m_182432_(Enchantment enchantment) {
        return Enchantments.REGISTRY.m_7981_(enchantment);
    }

    /** The stack's enchantments and their levels, in the order they were added. */
    private static Map<Enchantment, Integer> levels(ItemStack stack) {
        Map<Enchantment, Integer> map = new LinkedHashMap<>();
        ListTag list = stack.m_41785_();
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entry = list.m_128728_(i);
            Enchantment enchantment = Enchantments.REGISTRY.m_7745_(ResourceLocation.m_135820_(entry.m_128461_("id")));
            if (enchantment != null) map.merge(enchantment, entry.m_128451_("lvl"), Math::max);
        }
        return map;
    }

    /** The summed protection of the enchantments on the given armor against the source. */
    public static int m_44856_(Iterable<ItemStack> armor, DamageSource source) {
        int total = 0;
        for (ItemStack stack : armor) {
            for (Map.Entry<Enchantment, Integer> e : levels(stack).entrySet()) total += e.getKey().m_7205_(e.getValue(), source);
        }
        return total;
    }
}
