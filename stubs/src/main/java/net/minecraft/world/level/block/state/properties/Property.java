// Stand-in for Minecraft's Property: a named block-state property and the values it can take.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final Class<T> valueClass;

    protected Property(String name, Class<T> valueClass) {
        this.name = name;
        this.valueClass = valueClass;
    }

    public String m_61708_() { return name; }

    public Class<T> m_61709_() { return valueClass; }

    public abstract List<T> m_6908_();

    /**
     * Lowercases toString for every subclass, where Minecraft's subclasses name their values
     * themselves.
     */
    public String m_6940_(T value) { return value.toString().toLowerCase(java.util.Locale.ROOT); }

    public Optional<T> m_6215_(String text) {
        return m_6908_().stream().filter(v -> m_6940_(v).equals(text)).findFirst();
    }

    @Override
    public String toString() { return name; }
}
