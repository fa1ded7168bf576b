/*
 * A one-shot skill goal that claims only the LOOK flag. Once its cooldown is spent and the mob's
 * current target passes m_6084_ and is within range, it turns toward that target, triggers the
 * held FromEntityFeedback item once and restarts the cooldown. The countdown runs both in m_8036_
 * and in m_8037_.
 */
package belvilix.shanhaixiantu.entity.ai;

import belvilix.shanhaixiantu.items.skill.FromEntityFeedback;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class SkillAttackGoal extends Goal {

    protected final PathfinderMob mob;

    protected final int cooldown; // 技能攻击冷却时间

    protected final float range; // 技能攻击范围

    protected int cooldownTimer = 0; // 冷却计时器

    protected LivingEntity target; // 当前目标

    public SkillAttackGoal(PathfinderMob pMob, int pCooldown, float pRange) {
        this.mob = pMob;
        this.cooldown = pCooldown;
        this.range = pRange;
        this.m_7021_(EnumSet.of(Flag.LOOK)); // 仅修改视线，不影响移动
    }

    @Override
    public boolean m_8036_() {
        // The countdown also runs here. With cooldown 100, the goal refuses 100 calls after firing
        // and can start again on the next call.
        if (this.cooldownTimer > 0) {
            // 目标未运行时也要让冷却计时器递减
            this.cooldownTimer--;
            return false;
        }
        // Caches the target for m_8056_, which acts on this field instead of reading the target
        // again.
        this.target = this.mob.m_5448_();
        if (this.target != null && this.target.m_6084_()) {
            double distanceSqr = this.mob.m_20280_(this.target);
            // A squared comparison: a range of 5.0 admits a distanceSqr of up to 25.
            return distanceSqr <= this.range * this.range;
        }
        return false;
    }

    @Override
    public boolean m_8045_() {
        return false; // 只执行一次
    }

    @Override
    public void m_8056_() {
        if (this.target != null) {
            this.mob.m_21563_().m_24960_(this.target, 30.0F, 30.0F);
            this.executeSkill(this.target);
            this.cooldownTimer = this.cooldown;
        }
    }

    @Override
    public void m_8037_() {
        if (this.cooldownTimer > 0) {
            this.cooldownTimer--;
        }
    }

    protected void executeSkill(LivingEntity target) {
        ItemStack mainHandItem = this.mob.m_21205_();
        Item item = mainHandItem.m_41720_();
        if (item instanceof FromEntityFeedback fromEntityFeedback) {
            fromEntityFeedback.trigger(this.mob, mainHandItem);
        }
    }

    @Override
    public boolean m_183429_() {
        return true;
    }
}
