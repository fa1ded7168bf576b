// Stand-in for Minecraft's StateHolder: an owner with one value per property; setValue finds the sibling state.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.state.properties.Property;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class StateHolder<O, S> {
    protected final O f_61112_;
    private final Map<Property<?>, Comparable<?>> values;
    Map<Map<Property<?>, Comparable<?>>, S> siblings;

    protected StateHolder(O owner, Map<Property<?>, Comparable<?>> values) {
        this.f_61112_ = owner;
        this.values = values;
    }

    public Map<Property<?>, Comparable<?>> m_61148_() { return values; }

    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + f_61112_);
        return property.m_61709_().cast(value);
    }

    public <T extends Comparable<T>, V extends T> S m_61124_(Property<T> property, V value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + f_61112_);
        if (!property.m_6908_().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + f_61112_);
        Map<Property<?>, Comparable<?>> next = new HashMap<>(values);
        next.put(property, value);
        return siblings.get(next);
    }

    public <T extends Comparable<T>> S m_61122_(Property<T> property) {
        List<T> all = property.m_6908_();
        return m_61124_(property, all.get((all.indexOf(m_61143_(property)) + 1) % all.size()));
    }

    /**
     * Values print through the map's own toString in braces, where Minecraft lists name=value
     * pairs in square brackets, naming each value through its property.
     */
    @Override
    public String toString() { return f_61112_ + (values.isEmpty() ? "" : values.toString()); }
}
