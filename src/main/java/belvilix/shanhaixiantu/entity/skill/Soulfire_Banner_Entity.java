/*
 * A zero-gravity throwable that leaves flight and collision to its base class. On the server each
 * tick it either removes itself and returns early, or runs the base tick and decrements its
 * lifetime. Each entity hit reported to m_5790_ goes to the bound item's hitGoal and uses up one
 * attack. This way setNumberOfAttacks and setExistenceTime together limit both the number of hits
 * and how long it flies.
 */
package belvilix.shanhaixiantu.entity.skill;

import belvilix.shanhaixiantu.items.skill.FromEntityFeedback;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public class Soulfire_Banner_Entity extends ThrowableProjectile {
    public Soulfire_Banner_Entity(EntityType<? extends ThrowableProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }


    @Override
    public void m_8119_() {
        //服务端校验
        if (!m_9236_().f_46443_) {
            // Unlike the frame-based entities, this removes at zero attacks. With a lifetime of
            // 20, the base tick runs 20 times and removal happens on the 21st server tick.
            if (attackNum <= 0 || existencetime <= 0) {
                //删除实体
                m_146870_();
                // The return skips the base tick, so a removed entity does not move again.
                return;
            }
            super.m_8119_();
            existencetime--;
        } else {
            super.m_8119_();
        }
    }

    //设置生物命中限制
    protected boolean m_5603_(Entity pTarget) {
        // Both the owner and any non-living entity are filtered out here, before any hit is
        // handled.
        return pTarget instanceof LivingEntity && !pTarget.equals(this.m_19749_());
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        if (!m_9236_().f_46443_) {
            if (itemstack.m_41720_() instanceof FromEntityFeedback skill) {
                // hitGoal receives the count from before this hit's decrement.
                skill.hitGoal(attackNum, pResult.m_82443_(), this, this.m_19749_());
            }
            // An attack is spent even when the item does not implement FromEntityFeedback.
            attackNum--;
        }
    }

    //无需定义数据
    @Override
    protected void m_8097_() {
    }

    @Override
    protected float m_7139_() {
        return 0;
    }

    //实体绑定的来源
    private ItemStack itemstack = ItemStack.f_41583_;

    public void setItem(ItemStack itemstack) {
        this.itemstack = itemstack;
    }

    public ItemStack getItemstack() {
        return itemstack;
    }

    //实体可攻击次数
    private int attackNum = 1;

    public void setNumberOfAttacks(int i) {
        // A value of 0 or less removes the entity on its next server tick.
        attackNum = i;
    }

    public int getAttackNum() {
        return attackNum;
    }

    //实体存在时长
    private int existencetime = 20;

    public void setExistenceTime(int i) {
        // The countdown drops once per server tick after the base tick runs.
        existencetime = i;
    }

}
