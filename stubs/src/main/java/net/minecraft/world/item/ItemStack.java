// Stand-in for Minecraft's ItemStack: item, count and tag (damage, enchantments and custom name live in the tag).
package net.minecraft.world.item;

import com.google.common.collect.Multimap;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ItemAttributeModifierEvent;

import java.util.Objects;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(Items.f_41852_, 0);

    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this(item, count, null);
    }

    private ItemStack(ItemLike item, int count, CompoundTag tag) {
        this.item = item == null ? Items.f_41852_ : item.m_5456_();
        this.count = count;
        this.tag = tag;
        this.item.initCapabilities(this, null);
    }

    /** Reads a stack saved by save: "id", "Count" and the optional "tag". */
    public static ItemStack m_41712_(CompoundTag saved) {
        Item air = Items.f_41852_;
        Item item = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(saved.m_128461_("id")));
        if (item == null || item == air) return f_41583_;
        CompoundTag tag = saved.m_128425_("tag", 10) ? saved.m_128469_("tag").m_6426_() : null;
        return new ItemStack(item, saved.m_128445_("Count"), tag);
    }

    public CompoundTag m_41739_(CompoundTag out) {
        ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(m_41720_());
        out.m_128359_("id", id == null ? "minecraft:air" : id.toString());
        out.m_128344_("Count", (byte) count);
        if (tag != null) out.m_128365_("tag", tag.m_6426_());
        return out;
    }

    public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }

    public boolean m_41735_(net.minecraft.world.level.block.state.BlockState state) { return m_41720_().m_8096_(state); }

    public boolean m_41619_() { return item == Items.f_41852_ || count <= 0; }

    public int m_41613_() { return m_41619_() ? 0 : count; }

    public void m_41764_(int count) { this.count = count; }

    public void m_41769_(int amount) { this.count += amount; }

    public void m_41774_(int amount) { this.count -= amount; }

    public ItemStack m_41620_(int amount) {
        int taken = Math.min(amount, m_41613_());
        ItemStack split = m_41777_();
        split.m_41764_(taken);
        m_41774_(taken);
        return taken <= 0 ? f_41583_ : split;
    }

    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        return new ItemStack(item, count, tag == null ? null : tag.m_6426_());
    }

    public ItemStack m_255036_(int count) {
        ItemStack copy = m_41777_();
        if (!copy.m_41619_()) copy.m_41764_(count);
        return copy;
    }

    public boolean m_150930_(Item other) { return m_41720_() == other; }

    public boolean m_204117_(TagKey<Item> tagKey) {
        return BuiltInRegistries.f_257033_.m_263177_(m_41720_()).m_203656_(tagKey);
    }

    public int m_41741_() { return m_41720_().m_41459_(); }

    /**
     * A stack tagged Unbreakable still counts as damageable here, while Minecraft returns false
     * for such a stack.
     */
    public boolean m_41763_() { return !m_41619_() && m_41720_().m_41462_() > 0; }

    public int m_41776_() { return m_41720_().m_41462_(); }

    /**
     * The damage is read straight from the tag here, while Forge asks the item, which may override
     * how damage is kept.
     */
    public int m_41773_() { return tag == null ? 0 : tag.m_128451_("Damage"); }

    public void m_41721_(int damage) { m_41784_().m_128405_("Damage", Math.max(0, damage)); }

    public boolean m_41782_() { return !m_41619_() && tag != null && !tag.m_128456_(); }

    public CompoundTag m_41783_() { return tag; }

    public void m_41751_(CompoundTag tag) { this.tag = tag; }

    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    public void m_41749_(String key) {
        if (tag == null) return;
        tag.m_128473_(key);
        if (tag.m_128456_()) tag = null;
    }

    public ListTag m_41785_() {
        return tag != null ? tag.m_128437_("Enchantments", 10) : new ListTag();
    }

    /** Adds an enchantment entry ("id", "lvl") to the tag's "Enchantments" list. */
    public void m_41663_(Enchantment enchantment, int level) {
        CompoundTag root = m_41784_();
        if (!root.m_128425_("Enchantments", 9)) root.m_128365_("Enchantments", new ListTag());
        ListTag list = root.m_128437_("Enchantments", 10);
        CompoundTag entry = new CompoundTag();
        entry.m_128359_("id", String.valueOf(EnchantmentHelper.m_182432_(enchantment)));
        entry.m_128376_("lvl", (short) level);
        list.add(entry);
    }

    public boolean m_41793_() { return !m_41785_().isEmpty(); }

    public String m_41778_() { return m_41720_().m_5524_(); }

    public Component m_41786_() {
        CompoundTag display = tag == null ? null : tag.m_128469_("display");
        // The stored name is shown as literal text here, while Minecraft parses it as a JSON text
        // component.
        if (display != null && display.m_128425_("Name", 8)) return Component.m_237113_(display.m_128461_("Name"));
        return m_41720_().m_7626_(this);
    }

    /** Keeps the name as plain text under display.Name. */
    public ItemStack m_41714_(Component name) {
        CompoundTag root = m_41784_();
        if (!root.m_128425_("display", 10)) root.m_128365_("display", new CompoundTag());
        // Only the name's plain string is stored here, and a null name fails, while Minecraft
        // stores the component as JSON and removes the name when given null.
        root.m_128469_("display").m_128359_("Name", name.getString());
        return this;
    }

    public boolean m_41788_() {
        return tag != null && tag.m_128425_("display", 10) && tag.m_128469_("display").m_128425_("Name", 8);
    }

    /** The item's modifiers for the slot, as changed by the listeners of Forge's ItemAttributeModifierEvent. */
    public Multimap<Attribute, AttributeModifier> m_41638_(EquipmentSlot slot) {
        // Modifiers saved in the tag under AttributeModifiers are not read here, while in
        // Minecraft they replace the item's own modifiers before the event is posted.
        ItemAttributeModifierEvent event = new ItemAttributeModifierEvent(this, slot, m_41720_().m_7167_(slot));
        MinecraftForge.EVENT_BUS.post(event);
        return event.getModifiers();
    }

    public ItemStack m_41671_(Level level, LivingEntity entity) { return m_41720_().m_5922_(this, level, entity); }

    public int m_41779_() { return m_41720_().m_8105_(this); }

    /** Forge: same count and item, and the same tag. */
    public boolean equals(ItemStack other, boolean limitTags) {
        if (m_41619_()) return other.m_41619_();
        return count == other.m_41613_() && m_150942_(this, other);
    }

    public static boolean m_41656_(ItemStack a, ItemStack b) { return a.m_41720_() == b.m_41720_(); }

    public static boolean m_150942_(ItemStack a, ItemStack b) {
        return a.m_41720_() == b.m_41720_() && m_41658_(a, b);
    }

    public static boolean m_41658_(ItemStack a, ItemStack b) {
        CompoundTag ta = a.m_41782_() ? a.tag : null;
        CompoundTag tb = b.m_41782_() ? b.tag : null;
        return Objects.equals(ta, tb);
    }

    public static boolean m_41728_(ItemStack a, ItemStack b) {
        if (a.m_41619_() && b.m_41619_()) return true;
        return a.m_41613_() == b.m_41613_() && m_150942_(a, b);
    }

    @Override
    public String toString() { return m_41613_() + " " + m_41720_(); }
}
