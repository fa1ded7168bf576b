// Stand-in for Minecraft's StatsCounter: a player's statistic values.
package net.minecraft.stats;

import net.minecraft.world.entity.player.Player;

import java.util.LinkedHashMap;
import java.util.Map;

public class StatsCounter {
    protected final Map<Stat<?>, Integer> stats = new LinkedHashMap<>();

    public void m_13023_(Player player, Stat<?> stat, int amount) {
        m_6085_(player, stat, (int) Math.min((long) m_13015_(stat) + amount, Integer.MAX_VALUE));
    }

    public void m_6085_(Player player, Stat<?> stat, int value) { stats.put(stat, value); }

    public <T> int m_13017_(StatType<T> type, T value) { return type.m_12897_(value) ? m_13015_(type.m_12902_(value)) : 0; }

    public int m_13015_(Stat<?> stat) { return stats.getOrDefault(stat, 0); }
}
