/*
 * Shovel that gives any unenchanted stack one level-3 enchantment when Forge initialises the
 * stack's capabilities, and otherwise behaves as the vanilla shovel.
 */
package belvilix.shanhaixiantu.items.tool;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public class SHShovelItem extends ShovelItem {
    public SHShovelItem(Tier pTier, float pAttackDamageModifier, float pAttackSpeedModifier, Item.Properties pProperties) {
        // Unlike the hoe, pickaxe and sword, the shovel's parent takes the damage bonus as a
        // float, so no fraction is lost.
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
    }

    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag nbt) {
        // Skipped when any enchantment is already present, leaving that stack unchanged.
        if (!stack.m_41793_()) {
            stack.m_41663_(Enchantments.f_44984_, 3);
        }
        return super.initCapabilities(stack, nbt);
    }
}
