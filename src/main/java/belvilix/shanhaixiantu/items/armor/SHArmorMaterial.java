/*
 * Armor material enum with a single constant, spirit, whose per-slot values are read through the
 * ArmorMaterial methods. Durability multiplies a per-slot base shared by all constants by the
 * constant's own multiplier. Protection comes from each constant's own per-slot map. The repair
 * ingredient is built by a supplier, so the registry item is only looked up when m_6230_ is
 * called.
 */
package belvilix.shanhaixiantu.items.armor;

import belvilix.shanhaixiantu.items.ItemsRegistries;

import java.util.EnumMap;
import java.util.function.Supplier;

import net.minecraft.Util;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem.Type;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public enum SHArmorMaterial implements ArmorMaterial {
    spirit("spirit", 100,
            Util.m_137469_(new EnumMap<>(Type.class), (map) -> {
                map.put(Type.BOOTS, 3);
                map.put(Type.LEGGINGS, 6);
                map.put(Type.CHESTPLATE, 8);
                map.put(Type.HELMET, 3);
            }), 40, SoundEvents.f_11675_,1.0f,
            ()->Ingredient.m_43929_(new ItemLike[]{ItemsRegistries.spirit_stone_lowitem.get()}));

    /**
     * These base values are shared by every constant and are scaled per slot by the constant's
     * multiplier in m_266425_.
     */
    private static final EnumMap<Type, Integer> HEALTH_FUNCTION_FOR_TYPE = Util.m_137469_(new EnumMap<>(Type.class), (map) -> {
        map.put(Type.BOOTS, 13);
        map.put(Type.LEGGINGS, 15);
        map.put(Type.CHESTPLATE, 16);
        map.put(Type.HELMET, 11);
    });
    private final String name;
    private final int durability;
    private final EnumMap<Type, Integer> protectionFunctionForType;
    private final int enchantability;
    private final SoundEvent equipSound;
    private final float toughness;
    private final Supplier<Ingredient> repairMaterial;
    SHArmorMaterial(String pName, int pDurabilityMultiplier, EnumMap<Type, Integer> pProtectionFunctionForType, int pEnchantmentValue, SoundEvent pSound, float pToughness, Supplier<Ingredient> pRepairMaterial) {
        this.name = pName;
        // Stored as a multiplier rather than a final durability; m_266425_ turns it into a value
        // for each slot.
        this.durability = pDurabilityMultiplier;
        this.protectionFunctionForType = pProtectionFunctionForType;
        this.enchantability = pEnchantmentValue;
        this.equipSound = pSound;
        this.toughness = pToughness;
        this.repairMaterial = pRepairMaterial;
    }

    public int m_266425_(Type type) {
        // For spirit, the chestplate gives 16 * 100 = 1600 and the boots give 13 * 100 = 1300.
        return HEALTH_FUNCTION_FOR_TYPE.get(type) * this.durability;
    }

    public int m_7366_(Type type) {
        return this.protectionFunctionForType.get(type);
    }

    public int m_6646_() {
        return this.enchantability;
    }

    public SoundEvent m_7344_() {
        return this.equipSound;
    }

    public Ingredient m_6230_() {
        return this.repairMaterial.get();
    }

    @Override
    public String m_6082_() {
        return this.name;
    }

    public float m_6651_() {
        return this.toughness;
    }

    public float m_6649_() {
        // Returns 0.0F for every constant instead of reading a stored field.
        return 0.0F;
    }
}
