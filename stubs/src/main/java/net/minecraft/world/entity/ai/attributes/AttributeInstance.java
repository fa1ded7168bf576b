// Stand-in for Minecraft's AttributeInstance: one attribute's base value and modifiers on an entity; the value applies additions, then base multipliers, then total multipliers, clamped by the attribute.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

public class AttributeInstance {
    private final Attribute attribute;
    private final Consumer<AttributeInstance> onDirty;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    private final Set<AttributeModifier> permanentModifiers = new HashSet<>();
    private double baseValue;

    public AttributeInstance(Attribute attribute, Consumer<AttributeInstance> onDirty) {
        this.attribute = attribute;
        this.onDirty = onDirty;
        this.baseValue = attribute.m_22082_();
    }

    public Attribute m_22099_() { return attribute; }

    public double m_22115_() { return baseValue; }

    public void m_22100_(double value) {
        if (value == baseValue) return;
        baseValue = value;
        onDirty.accept(this);
    }

    public void setBaseValue(double value) { m_22100_(value); }

    public Set<AttributeModifier> m_22104_(AttributeModifier.Operation operation) {
        Set<AttributeModifier> result = new java.util.LinkedHashSet<>();
        for (AttributeModifier modifier : modifiers.values()) if (modifier.m_22217_() == operation) result.add(modifier);
        return result;
    }

    public Set<AttributeModifier> m_22122_() { return Collections.unmodifiableSet(new java.util.LinkedHashSet<>(modifiers.values())); }

    public Set<AttributeModifier> getModifiers() { return m_22122_(); }

    public AttributeModifier m_22111_(UUID id) { return modifiers.get(id); }

    public void m_22118_(AttributeModifier modifier) {
        if (modifiers.putIfAbsent(modifier.m_22209_(), modifier) != null) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
        onDirty.accept(this);
    }

    public void m_22125_(AttributeModifier modifier) {
        m_22118_(modifier);
        permanentModifiers.add(modifier);
    }

    public void m_22130_(AttributeModifier modifier) {
        m_22120_(modifier.m_22209_());
    }

    public void m_22120_(UUID id) {
        AttributeModifier removed = modifiers.remove(id);
        if (removed == null) return;
        permanentModifiers.remove(removed);
        onDirty.accept(this);
    }

    public void m_22132_() {
        for (UUID id : new ArrayList<>(modifiers.keySet())) m_22120_(id);
    }

    /**
     * The value is computed again on each call, while Minecraft caches it until a change marks it
     * dirty.
     */
    public double m_22135_() {
        double value = baseValue;
        for (AttributeModifier modifier : m_22104_(AttributeModifier.Operation.ADDITION)) value += modifier.m_22218_();
        double result = value;
        for (AttributeModifier modifier : m_22104_(AttributeModifier.Operation.MULTIPLY_BASE)) result += value * modifier.m_22218_();
        for (AttributeModifier modifier : m_22104_(AttributeModifier.Operation.MULTIPLY_TOTAL)) result *= 1.0 + modifier.m_22218_();
        return attribute.m_6740_(result);
    }

    /** Takes the other instance's base value and permanent modifiers (as when a player is copied on respawn). */
    public void m_22102_(AttributeInstance other) {
        baseValue = other.baseValue;
        modifiers.clear();
        permanentModifiers.clear();
        for (AttributeModifier modifier : other.modifiers.values()) {
            modifiers.put(modifier.m_22209_(), modifier);
            if (other.permanentModifiers.contains(modifier)) permanentModifiers.add(modifier);
        }
        onDirty.accept(this);
    }

    public CompoundTag m_22136_() {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("Name", String.valueOf(BuiltInRegistries.f_256951_.m_7981_(attribute)));
        tag.m_128347_("Base", baseValue);
        ListTag list = new ListTag();
        // This stub always writes the Modifiers list, even when empty, while Minecraft leaves the
        // key out when there are no permanent modifiers.
        for (AttributeModifier modifier : permanentModifiers) list.add(modifier.m_22219_());
        tag.m_128365_("Modifiers", list);
        return tag;
    }
}
