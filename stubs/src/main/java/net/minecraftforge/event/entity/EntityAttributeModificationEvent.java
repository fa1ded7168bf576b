// Stand-in for Forge's EntityAttributeModificationEvent: the entity types that have default attributes, and the attributes mods add to them, kept for the host to apply.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.eventbus.api.Event;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EntityAttributeModificationEvent extends Event {
    private final Map<EntityType<? extends LivingEntity>, Set<Attribute>> existing;
    private final Map<EntityType<? extends LivingEntity>, Map<Attribute, Double>> added = new LinkedHashMap<>();

    /** existing: each entity type with default attributes, and the attributes it already has. */
    public EntityAttributeModificationEvent(Map<EntityType<? extends LivingEntity>, Set<Attribute>> existing) {
        this.existing = existing;
    }

    public List<EntityType<? extends LivingEntity>> getTypes() { return new ArrayList<>(existing.keySet()); }

    public boolean has(EntityType<? extends LivingEntity> entityType, Attribute attribute) {
        Set<Attribute> had = existing.get(entityType);
        return had != null && had.contains(attribute) || added.getOrDefault(entityType, Map.of()).containsKey(attribute);
    }

    /** Adds the attribute with its own default value (kept as null). */
    public void add(EntityType<? extends LivingEntity> entityType, Attribute attribute) {
        added.computeIfAbsent(entityType, t -> new LinkedHashMap<>()).put(attribute, null);
    }

    public void add(EntityType<? extends LivingEntity> entityType, Attribute attribute, double value) {
        added.computeIfAbsent(entityType, t -> new LinkedHashMap<>()).put(attribute, value);
    }

    /** What the listeners added, by entity type; a null value means the attribute's own default. */
    public Map<EntityType<? extends LivingEntity>, Map<Attribute, Double>> getAdded() { return added; }
}
