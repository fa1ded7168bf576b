// Stand-in for Forge's ItemAttributeModifierEvent: an item stack's attribute modifiers for a slot, original and as changed by listeners.
package net.minecraftforge.event;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Multimap;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class ItemAttributeModifierEvent extends Event {
    private final ItemStack stack;
    private final EquipmentSlot slot;
    private final Multimap<Attribute, AttributeModifier> original;
    private final Multimap<Attribute, AttributeModifier> modifiers;

    public ItemAttributeModifierEvent(ItemStack stack, EquipmentSlot slot, Multimap<Attribute, AttributeModifier> modifiers) {
        this.stack = stack;
        this.slot = slot;
        this.original = ImmutableMultimap.copyOf(modifiers);
        // This copy is a mutable LinkedHashMultimap that getModifiers hands out directly, so
        // callers can change it; Forge's getModifiers returns an unmodifiable view.
        this.modifiers = LinkedHashMultimap.create(modifiers);
    }

    public ItemStack getItemStack() { return stack; }

    public Multimap<Attribute, AttributeModifier> getOriginalModifiers() { return original; }

    /** The modifiers after the listeners' changes: what the item ends up with. */
    public Multimap<Attribute, AttributeModifier> getModifiers() { return modifiers; }

    public boolean addModifier(Attribute attribute, AttributeModifier modifier) { return modifiers.put(attribute, modifier); }

    public boolean removeModifier(Attribute attribute, AttributeModifier modifier) { return modifiers.remove(attribute, modifier); }
}
