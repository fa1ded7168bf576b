// Stand-in for Minecraft's AttributeSupplier: the attributes an entity type has, with their starting base values.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

public class AttributeSupplier {
    private final Map<Attribute, Double> values;

    AttributeSupplier(Map<Attribute, Double> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public static Builder m_22244_() { return new Builder(); }

    public boolean m_22258_(Attribute attribute) { return values.containsKey(attribute); }

    public double m_22245_(Attribute attribute) {
        Double value = values.get(attribute);
        if (value == null) throw new IllegalArgumentException("Can't find attribute " + attribute.m_22087_());
        return value;
    }

    public AttributeInstance m_22250_(Consumer<AttributeInstance> onDirty, Attribute attribute) {
        if (!values.containsKey(attribute)) return null;
        AttributeInstance instance = new AttributeInstance(attribute, onDirty);
        instance.m_22100_(values.get(attribute));
        return instance;
    }

    /** The attributes and their base values, in the order added. */
    public Map<Attribute, Double> values() { return values; }

    public static class Builder {
        private final Map<Attribute, Double> values = new LinkedHashMap<>();

        public Builder() {}

        public Builder(AttributeSupplier from) {
            values.putAll(from.values);
        }

        public Builder m_22266_(Attribute attribute) { return m_22268_(attribute, attribute.m_22082_()); }

        /**
         * This stub's builder takes more attributes after m_22265_, while Minecraft's refuses
         * changes once built.
         */
        public Builder m_22268_(Attribute attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        public boolean m_22258_(Attribute attribute) { return values.containsKey(attribute); }

        public AttributeSupplier m_22265_() { return new AttributeSupplier(values); }
    }
}
