/*
 * Armor item whose stacks receive enchantment Enchantments.f_44965_ at level 2 when Forge
 * initialises their capabilities, and whose worn texture path is built from the material's m_6082_
 * name.
 */
package belvilix.shanhaixiantu.items.armor;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public class SHArmorBaseItem extends ArmorItem {
    public SHArmorBaseItem(ArmorMaterial pMaterial, Type pType, Properties pProperties) {
        super(pMaterial, pType, pProperties);
    }
    @Nullable
    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag nbt) {
        // Only stacks for which m_41793_ returns false receive the enchantment; all other stacks
        // are left as they are.
        if (!stack.m_41793_()) {
            stack.m_41663_(Enchantments.f_44965_,2);
        }
        return super.initCapabilities(stack, nbt);
    }
    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String layer) {
        // The LEGS slot uses layer_2 and every other slot uses layer_1, so for a material named
        // spirit the result is shanhaixiantu:textures/armor/spirit_layer_2.png.
        if(slot==EquipmentSlot.LEGS){
            return "shanhaixiantu:textures/armor/"+ m_40401_().m_6082_()+"_layer_2.png";
        }
        return "shanhaixiantu:textures/armor/"+ m_40401_().m_6082_()+"_layer_1.png";
    }
}
