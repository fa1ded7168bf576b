// Stand-in for Minecraft's CombatTracker: the damage an entity took, kept in order.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;

import java.util.ArrayList;
import java.util.List;

public class CombatTracker {
    private final LivingEntity mob;
    private final List<Entry> entries = new ArrayList<>();

    public CombatTracker(LivingEntity mob) {
        this.mob = mob;
    }

    public void m_289194_(DamageSource source, float damage) { entries.add(new Entry(source, damage)); }

    public void recordDamage(DamageSource source, float damage) { m_289194_(source, damage); }

    /** The damage recorded so far. */
    public List<Entry> entries() { return entries; }

    public record Entry(DamageSource source, float damage) {}
}
