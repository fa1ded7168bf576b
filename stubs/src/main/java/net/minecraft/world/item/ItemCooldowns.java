// Stand-in for Minecraft's ItemCooldowns: per-item cooldowns counted in ticks; the owner calls tick() each game tick.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
    private final Map<Item, int[]> cooldowns = new HashMap<>();
    private int tickCount;

    public void m_41524_(Item item, int ticks) {
        cooldowns.put(item, new int[]{tickCount, tickCount + ticks});
    }

    public boolean m_41519_(Item item) { return m_41521_(item, 0.0F) > 0.0F; }

    /** The part of the cooldown still to run, 1 at its start and 0 when over. */
    public float m_41521_(Item item, float partialTick) {
        int[] span = cooldowns.get(item);
        if (span == null) return 0.0F;
        float total = span[1] - span[0];
        float left = span[1] - (tickCount + partialTick);
        return total <= 0 ? 0.0F : Math.max(0.0F, Math.min(1.0F, left / total));
    }

    public void m_41518_() {
        tickCount++;
        cooldowns.values().removeIf(span -> span[1] <= tickCount);
    }
}
