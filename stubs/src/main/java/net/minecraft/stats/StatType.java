// Stand-in for Minecraft's StatType: a kind of statistic over a registry's values (items used, custom counters...), one Stat per value.
package net.minecraft.stats;

import net.minecraft.core.Registry;

import java.util.IdentityHashMap;
import java.util.Map;

public class StatType<T> {
    private final Registry<T> registry;
    private final Map<T, Stat<T>> stats = new IdentityHashMap<>();

    public StatType(Registry<T> registry) {
        this.registry = registry;
    }

    public boolean m_12897_(T value) { return stats.containsKey(value); }

    public Stat<T> m_12902_(T value) { return stats.computeIfAbsent(value, v -> new Stat<>(this, v)); }
}
