// Stand-in for Minecraft's GoalSelector: goals by priority; each tick stops, starts and ticks them, one goal per control flag.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class GoalSelector {
    private final List<Entry> goals = new ArrayList<>();
    private final Map<Goal.Flag, Entry> locks = new EnumMap<>(Goal.Flag.class);

    public void m_25352_(int priority, Goal goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(e -> e.priority));
    }

    public void tick() {
        for (Entry e : goals) {
            if (e.running && !e.goal.m_8045_()) stop(e);
        }
        for (Entry e : goals) {
            if (e.running || !free(e) || !e.goal.m_8036_()) continue;
            for (Goal.Flag flag : e.goal.flags) {
                Entry old = locks.get(flag);
                if (old != null) stop(old);
                locks.put(flag, e);
            }
            e.running = true;
            e.goal.m_8056_();
        }
        for (Entry e : goals) {
            if (e.running) e.goal.m_8037_();
        }
    }

    private boolean free(Entry e) {
        for (Goal.Flag flag : e.goal.flags) {
            Entry holder = locks.get(flag);
            // A holder with a smaller or equal priority number keeps the flag; a smaller number
            // takes it over without Minecraft's check that the holder may be interrupted.
            if (holder != null && holder.priority <= e.priority) return false;
        }
        return true;
    }

    private void stop(Entry e) {
        e.running = false;
        locks.values().removeIf(holder -> holder == e);
        e.goal.m_8041_();
    }

    private static class Entry {
        final int priority;
        final Goal goal;
        boolean running;

        Entry(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }
}
