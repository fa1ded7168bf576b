// Stand-in for Minecraft's Item: item properties (stack size, durability, food) and the hooks items override.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

import java.util.List;

public class Item implements ItemLike {
    private final int maxStackSize;
    private final int maxDamage;
    private final FoodProperties foodProperties;
    private final boolean fireResistant;
    private String descriptionId;

    public Item(Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
        this.foodProperties = properties.foodProperties;
        this.fireResistant = properties.fireResistant;
    }

    @Override
    public Item m_5456_() { return this; }

    public int m_41459_() { return maxStackSize; }

    public int m_41462_() { return maxDamage; }

    public boolean m_41472_() { return foodProperties != null; }

    public ItemStack m_7968_() { return new ItemStack(this); }

    public ItemStack getDefaultInstance() { return m_7968_(); }

    /** "item.namespace.path", from the id this item is registered under. */
    public String m_5524_() {
        if (descriptionId == null) {
            ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(this);
            descriptionId = id == null ? "item.unregistered" : "item." + id.m_135827_() + "." + id.m_135815_();
        }
        return descriptionId;
    }

    public Component m_41466_() { return Component.m_237115_(m_5524_()); }

    public Component m_7626_(ItemStack stack) { return Component.m_237115_(m_5524_()); }

    /** Right click in the air: food starts being eaten (the user finishes it through finishUsingItem), anything else passes. */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Eating starts whatever the player's hunger or the always-edible flag; the public Item
        // starts only when the player can eat, and fails otherwise.
        if (m_41472_()) {
            player.m_6672_(hand);
            return InteractionResultHolder.m_19096_(stack);
        }
        return InteractionResultHolder.m_19098_(stack);
    }

    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }

    /** Whether this item harvests a block that needs the correct tool. */
    public boolean m_8096_(net.minecraft.world.level.block.state.BlockState state) { return false; }

    /** Called when the use time has run out: food is eaten, one of the stack is used up. */
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // Only shrinks the stack and gives no nutrition, while the public Item feeds the entity
        // through its eat method.
        if (m_41472_() && !(entity instanceof Player player && player.m_7500_())) stack.m_41774_(1);
        return stack;
    }

    public int m_8105_(ItemStack stack) { return m_41472_() ? (foodProperties.m_38748_() ? 16 : 32) : 0; }

    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}

    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) { return ImmutableMultimap.of(); }

    public boolean m_142207_(ItemStack stack, Slot slot, ClickAction action, Player player) { return false; }

    public boolean m_142305_(ItemStack stack, ItemStack other, Slot slot, ClickAction action, Player player, SlotAccess access) {
        return false;
    }

    /**
     * Always false, so a damaged tool shows no durability bar; the public Item shows the bar
     * whenever the stack is damaged.
     */
    public boolean m_142522_(ItemStack stack) { return false; }

    public boolean m_142095_() { return true; }

    /** Forge: capabilities a new stack of this item carries; items may also set up the stack here. */
    public ICapabilityProvider initCapabilities(ItemStack stack, CompoundTag nbt) { return null; }

    /** Forge: the armor texture for this stack, or null for the default. */
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) { return null; }

    @Override
    public String toString() {
        ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(this);
        return id == null ? super.toString() : id.m_135815_();
    }

    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;
        FoodProperties foodProperties;
        boolean fireResistant;

        public Properties m_41487_(int size) {
            this.maxStackSize = size;
            return this;
        }

        public Properties m_41503_(int damage) {
            this.maxDamage = damage;
            this.maxStackSize = 1;
            return this;
        }

        public Properties m_41499_(int damage) {
            return maxDamage == 0 ? m_41503_(damage) : this;
        }

        public Properties m_41489_(FoodProperties food) {
            this.foodProperties = food;
            return this;
        }

        public Properties m_41486_() {
            this.fireResistant = true;
            return this;
        }
    }
}
