/*
 * Adds a ranged skill to the melee attack goal. While the target is within melee reach, the goal
 * hands control to the superclass. While the target is out of reach but inside skillRange, it
 * fires the held item's FromEntityFeedback trigger, then keeps facing and pathing toward the
 * target. One countdown, skillCooldownTimer, spaces the skill uses, and two empty hooks let
 * subclasses react to an unreachable or absent target.
 */
package belvilix.shanhaixiantu.entity.ai;

import belvilix.shanhaixiantu.items.skill.FromEntityFeedback;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class CustomMeleeAttackGoal extends MeleeAttackGoal {

    protected final PathfinderMob mob;

    protected final double speedModifier;

    protected final boolean followingTargetEvenIfNotSeen;

    protected final int skillCooldown; // 技能大招冷却时间，单位tick

    protected final float skillRange; // 技能大招触发距离

    /**
     * Drops by one on each m_8037_ call that has a valid target. A value of zero or less lets the
     * skill fire.
     */
    protected int skillCooldownTimer = 0; // 技能冷却计时器

    protected boolean isUsingSkill = false; // 是否正在使用技能

    protected boolean canTriggerSkill = true; // 标记是否允许触发技能
    public CustomMeleeAttackGoal(PathfinderMob pMob, double pSpeedModifier, boolean pFollowingTargetEvenIfNotSeen, int pSkillCooldown, float pSkillRange) {
        super(pMob, pSpeedModifier, pFollowingTargetEvenIfNotSeen);
        this.mob = pMob;
        this.speedModifier = pSpeedModifier;
        this.followingTargetEvenIfNotSeen = pFollowingTargetEvenIfNotSeen;
        this.skillCooldown = pSkillCooldown;
        this.skillRange = pSkillRange;
    }

    @Override
    public void m_8037_() {
        LivingEntity target = this.mob.m_5448_();
        if (target != null && target.m_6084_()) {
            // The countdown runs only while a valid target exists, so time spent without a target
            // does not shorten the cooldown.
            if (this.skillCooldownTimer > 0) {
                this.skillCooldownTimer--;
            }

            double distanceSqr = this.mob.m_20280_(target);
            double attackReachSqr = this.m_6639_(target);
            boolean canMeleeAttack = distanceSqr <= attackReachSqr;

            if (canMeleeAttack) {
                this.isUsingSkill = false;
                this.canTriggerSkill = true; // 近战状态允许触发大招
                super.m_8037_();
            } else {
                // Distances are compared squared. With skillRange 8.0, the skill fires only when
                // distanceSqr is at most 64 and the timer has run out.
                if (this.canTriggerSkill && this.skillCooldownTimer <= 0 && distanceSqr <= this.skillRange * this.skillRange) {
                    this.isUsingSkill = true;
                    this.executeSkill(target);
                    // The cooldown restarts even when executeSkill found no FromEntityFeedback
                    // item and did nothing.
                    this.skillCooldownTimer = this.skillCooldown;
                }
                // 实现平滑的视线追踪
                this.mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
                // 持续移动以接近目标
                this.mob.m_21573_().m_5624_(target, this.speedModifier);

                // Runs on every out-of-reach pass, whether or not the skill fired.
                onTargetNotReachable(target);
            }
        } else {
            onNoTarget();
        }
    }

    @Override
    protected void m_6739_(LivingEntity pEnemy, double pDistToEnemySqr) {
        double attackReachSqr = this.m_6639_(pEnemy);
        // Strikes only within the m_6639_ reach and when m_25565_ reports zero or less. m_25563_
        // runs before the swing, the m_7327_ hit and the held item's m_7579_ callback.
        if (pDistToEnemySqr <= attackReachSqr && this.m_25565_() <= 0) {
            this.m_25563_();
            this.mob.m_6674_(InteractionHand.MAIN_HAND);
            this.mob.m_7327_(pEnemy);
            ItemStack mainHandItem = this.mob.m_21205_();
            Item item = mainHandItem.m_41720_();
            item.m_7579_(mainHandItem, pEnemy, this.mob);
        }
    }


    /**
     * Only a main-hand item that implements FromEntityFeedback does anything here. Any other item
     * makes this a no-op.
     */
    protected void executeSkill(LivingEntity target) {
        ItemStack mainHandItem = this.mob.m_21205_();
        Item item = mainHandItem.m_41720_();
        if (item instanceof FromEntityFeedback fromEntityFeedback) {
            fromEntityFeedback.trigger(this.mob, mainHandItem);
        }
    }

    protected void onTargetNotReachable(LivingEntity target) {
        // 当目标不可达时的额外行为，例如调整计时器
    }

    protected void onNoTarget() {
        // 当没有目标时的额外行为，例如重置计时器
    }

    // 提供一个方法供外部重置技能触发标志
    public void resetSkillTrigger() {
        this.canTriggerSkill = true;
    }

    @Override
    public boolean m_183429_() {
        return true;
    }
}
