// Stand-in for Minecraft's RandomLookAroundGoal: now and then turns the idle mob to a random direction.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
    private final Mob mob;

    public RandomLookAroundGoal(Mob mob) {
        this.mob = mob;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        return mob.m_217043_().m_188501_() < 0.02F;
    }

    @Override
    public boolean m_8045_() {
        // Stops after one tick; Minecraft keeps the look for about 20 to 40 ticks.
        return false;
    }

    @Override
    public void m_8056_() {
        mob.m_146922_(mob.m_217043_().m_188501_() * 360.0F - 180.0F);
    }
}
