// Stand-in for Minecraft's ExperienceOrb: an amount of experience lying in the level (plain: it is not picked up).
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ExperienceOrb extends Entity {
    private final int value;

    public ExperienceOrb(Level level, double x, double y, double z, int value) {
        super(EntityType.f_20570_, level);
        this.value = value;
        m_6034_(x, y, z);
    }

    /** Drops the amount at the position as one orb. */
    public static void m_147082_(ServerLevel level, Vec3 pos, int amount) {
        // Minecraft splits the amount into several orbs; this stub spawns one.
        if (amount > 0) level.m_7967_(new ExperienceOrb(level, pos.f_82479_, pos.f_82480_, pos.f_82481_, amount));
    }

    public int m_20801_() { return value; }
}
