// Stand-in for Minecraft's NearestAttackableTargetGoal: picks the nearest living entity of a type within follow range as the target.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> type;
    /**
     * Stored but never read, so targets are found through walls; Minecraft requires line of sight
     * when this is true.
     */
    private final boolean mustSee;
    private LivingEntity found;

    public NearestAttackableTargetGoal(Mob mob, Class<T> type, boolean mustSee) {
        this.mob = mob;
        this.type = type;
        this.mustSee = mustSee;
        m_7021_(EnumSet.of(Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        if (mob.m_217043_().m_188503_(10) != 0) return false;
        double range = mob.followRange();
        double best = range * range;
        found = null;
        for (Entity e : mob.m_9236_().m_6249_(mob, mob.m_20191_().m_82377_(range, 4.0, range), type::isInstance)) {
            LivingEntity living = (LivingEntity) e;
            double dist = mob.m_20280_(living);
            if (dist <= best && mob.canAttack(living)) {
                best = dist;
                found = living;
            }
        }
        return found != null;
    }

    @Override
    public boolean m_8045_() {
        LivingEntity target = mob.m_5448_();
        double range = mob.followRange();
        return target != null && mob.canAttack(target) && mob.m_20280_(target) <= range * range;
    }

    @Override
    public void m_8056_() {
        mob.setTarget(found);
    }

    @Override
    public void m_8041_() {
        mob.setTarget(null);
    }
}
