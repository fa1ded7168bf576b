// Stand-in for Minecraft's MeleeAttackGoal: walks to the mob's target, faces it, and hits it when in reach (20-tick cooldown).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
    private final PathfinderMob attacker;
    private final double speed;
    /**
     * Stored but never read, so the goal runs while the target lives; when it is false, Minecraft
     * instead ends the goal once the path is done.
     */
    private final boolean followUnseen;
    private int ticksUntilNextAttack;

    public MeleeAttackGoal(PathfinderMob mob, double speed, boolean followUnseen) {
        this.attacker = mob;
        this.speed = speed;
        this.followUnseen = followUnseen;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = attacker.m_5448_();
        return target != null && target.m_6084_();
    }

    @Override
    public void m_8056_() {
        attacker.m_21573_().m_5624_(attacker.m_5448_(), speed);
        ticksUntilNextAttack = 0;
    }

    @Override
    public void m_8041_() {
        attacker.m_21573_().stop();
    }

    @Override
    public void m_8037_() {
        LivingEntity target = attacker.m_5448_();
        if (target == null) return;
        attacker.m_21563_().m_24960_(target, 30.0F, 30.0F);
        attacker.m_21573_().m_5624_(target, speed);
        ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
        m_6739_(target, attacker.m_20280_(target));
    }

    protected void m_6739_(LivingEntity enemy, double distSqr) {
        if (distSqr <= m_6639_(enemy) && ticksUntilNextAttack <= 0) {
            m_25563_();
            attacker.m_6674_(InteractionHand.MAIN_HAND);
            attacker.m_7327_(enemy);
        }
    }

    protected void m_25563_() {
        ticksUntilNextAttack = 20;
    }

    protected int m_25565_() {
        return ticksUntilNextAttack;
    }

    protected double m_6639_(LivingEntity target) {
        double width = attacker.m_20191_().m_82362_() * 2.0;
        return width * width + target.m_20191_().m_82362_();
    }
}
