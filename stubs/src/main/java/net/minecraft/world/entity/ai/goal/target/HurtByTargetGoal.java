// Stand-in for Minecraft's HurtByTargetGoal: targets the living entity that last hurt the mob.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

public class HurtByTargetGoal extends Goal {
    private final PathfinderMob mob;
    private int seenHurt;

    /**
     * The classes are dropped; Minecraft takes them as attacker types the mob will not strike back
     * at.
     */
    public HurtByTargetGoal(PathfinderMob mob, Class<?>... ignored) {
        this.mob = mob;
        m_7021_(EnumSet.of(Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity attacker = mob.lastHurtBy();
        return mob.hurtCount() != seenHurt && attacker != null && mob.canAttack(attacker);
    }

    @Override
    public boolean m_8045_() {
        LivingEntity target = mob.m_5448_();
        double range = mob.followRange();
        return target != null && mob.canAttack(target) && mob.m_20280_(target) <= range * range;
    }

    @Override
    public void m_8056_() {
        seenHurt = mob.hurtCount();
        mob.setTarget(mob.lastHurtBy());
    }

    @Override
    public void m_8041_() {
        mob.setTarget(null);
    }
}
