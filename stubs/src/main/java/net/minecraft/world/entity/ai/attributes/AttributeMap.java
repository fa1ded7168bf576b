// Stand-in for Minecraft's AttributeMap: an entity's attribute instances, made on first use from its type's supplier.
package net.minecraft.world.entity.ai.attributes;

import com.google.common.collect.Multimap;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeMap {
    private final AttributeSupplier supplier;
    private final Map<Attribute, AttributeInstance> instances = new LinkedHashMap<>();

    public AttributeMap(AttributeSupplier supplier) {
        this.supplier = supplier;
    }

    public AttributeInstance m_22146_(Attribute attribute) {
        AttributeInstance instance = instances.get(attribute);
        if (instance == null) {
            // The dirty callback does nothing here, so this stub keeps no set of changed syncable
            // attributes to send to clients, unlike Minecraft.
            instance = supplier.m_22250_(i -> {}, attribute);
            if (instance != null) instances.put(attribute, instance);
        }
        return instance;
    }

    public AttributeInstance getInstance(Attribute attribute) { return m_22146_(attribute); }

    public boolean m_22171_(Attribute attribute) { return instances.get(attribute) != null || supplier.m_22258_(attribute); }

    public double m_22181_(Attribute attribute) {
        AttributeInstance instance = m_22146_(attribute);
        if (instance == null) throw new IllegalArgumentException("Can't find attribute " + attribute.m_22087_());
        return instance.m_22135_();
    }

    /** The instances made so far (every attribute read or changed). */
    public Collection<AttributeInstance> instances() { return instances.values(); }

    public void m_22178_(Multimap<Attribute, AttributeModifier> modifiers) {
        modifiers.forEach((attribute, modifier) -> {
            AttributeInstance instance = m_22146_(attribute);
            if (instance != null) {
                instance.m_22130_(modifier);
                instance.m_22118_(modifier);
            }
        });
    }

    public void m_22161_(Multimap<Attribute, AttributeModifier> modifiers) {
        modifiers.forEach((attribute, modifier) -> {
            AttributeInstance instance = m_22146_(attribute);
            if (instance != null) instance.m_22130_(modifier);
        });
    }

    public void m_22159_(AttributeMap other) {
        for (AttributeInstance from : other.instances.values()) {
            AttributeInstance instance = m_22146_(from.m_22099_());
            if (instance != null) instance.m_22102_(from);
        }
    }

    public ListTag m_22180_() {
        ListTag list = new ListTag();
        for (AttributeInstance instance : instances.values()) list.add(instance.m_22136_());
        return list;
    }
}
