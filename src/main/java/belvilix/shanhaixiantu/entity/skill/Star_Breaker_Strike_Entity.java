/*
 * A projectile that strikes nearby living entities on chosen countdown values and hands each
 * strike to the FromEntityFeedback item it carries. When m_9236_().f_46443_ is false, m_8119_
 * counts existencetime down and calls m_146870_ once the count is used up or attackNum is
 * negative. Whenever the count equals an entry of FeedbackFrame, it plays a sound, gathers living
 * entities in a box around itself, calls onHitEntity on each and decrements attackNum. It then
 * steps straight by its velocity, with 0.99 drag and zero gravity. The setters set the item,
 * frames and countdown that m_8119_ reads.
 */
package belvilix.shanhaixiantu.entity.skill;

import belvilix.shanhaixiantu.items.skill.FromEntityFeedback;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Star_Breaker_Strike_Entity extends Projectile {
    public Star_Breaker_Strike_Entity(EntityType<? extends Projectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    public void m_8119_() {
        if (!m_9236_().f_46443_) {
            // The count is decremented even on the call that reaches m_146870_. Because the
            // decrement comes before satisfyFrames, frames are matched against the new value, so
            // from the default of 20 the first call checks 19.
            if (attackNum < 0 || existencetime <= 0) {
                m_146870_();
            }
            existencetime--;
        }
        super.m_8119_();

        if (!m_9236_().f_46443_ && satisfyFrames()) {
            m_9236_().m_6263_(null, m_20185_(), m_20186_(), m_20189_(), SoundEvents.f_11892_, m_5720_(), 2.0F, 1.0F);


            // The box is the entity's bounding box grown by 4 horizontally and 3 vertically.
            // m_5603_ filters it down to living entities.
            m_9236_().m_6249_(this, m_20191_().m_82377_(4.0D, 3.0D, 4.0D), this::m_5603_).forEach(this::onHitEntity);
            //遍历水平4、竖直3范围内存在的实体，并对他们执行onHitEntity函数

            attackNum--;
        }


        Vec3 velocity = m_20184_();
        // The next position uses the velocity from before drag, so the 0.99 factor only shows on
        // the following call.
        double nextX = m_20185_() + velocity.f_82479_;
        double nextY = m_20186_() + velocity.f_82480_;
        double nextZ = m_20189_() + velocity.f_82481_;

        //在这里实现子弹轨道的设计

        m_37283_();
        float drag = 0.99F;
        this.m_20256_(velocity.m_82490_(drag));
        if (!this.m_20068_()) {
            Vec3 newVelocity = m_20184_();
            m_20334_(newVelocity.f_82479_, newVelocity.f_82480_ - this.getGravity(), newVelocity.f_82481_);

        }
        m_6034_(nextX, nextY, nextZ);


    }
    //设置是否能够对目标实体造成影响

    protected boolean m_5603_(Entity pTarget) {
        if (pTarget instanceof LivingEntity) {
            return true;
        }
        return false;
    }
    //击中实体时的判定

    protected void onHitEntity(Entity goalentity) {
        //效果接口设计，即此刻要给艾特到的实体执行的效果
        if (!m_9236_().f_46443_ && itemstack.m_41720_() instanceof FromEntityFeedback fromEntityFeedback && !goalentity.equals(m_19749_())) {
            // attackNum is passed before it is decremented. With frames {15, 5}, the first strike
            // reports 2 and the second reports 1.
            fromEntityFeedback.hitGoal(attackNum, goalentity, this, this.m_19749_());
        }

    }

    /**
     * Similar to setArrowHeading, it's point the throwable entity to a x, y, z direction.
     */

    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {

        float dirX = -Mth.m_14031_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        float dirY = -Mth.m_14031_((pX + pZ) * 0.017453292F);
        float dirZ = Mth.m_14089_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        this.m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);
    }

    @Override
    protected void m_8097_() {
    }

    protected float getGravity() {
        return 0.0F;
    }

    private ItemStack itemstack = ItemStack.f_41583_;

    public void setItem(ItemStack itemstack) {
        this.itemstack = itemstack;
    }

    public ItemStack getItemstack() {
        return this.itemstack;
    }

    //处理多段判定的代码

    private int attackNum = 1;
    private int[] FeedbackFrame = {1};

    public void setFeedbackFrame(int... frames) {
        this.FeedbackFrame = frames;
        // attackNum follows the frame count, and the array is stored as passed rather than copied,
        // so later changes to it by the caller change which counts match.
        attackNum = frames.length;
    }

    public int getAttackNum() {
        return attackNum;
    }

    private boolean satisfyFrames() {
        for (int i : FeedbackFrame) {
            if (i == existencetime) {

                return true;
            }
        }
        return false;
    }

    //处理投射物对应的存在时长

    private int existencetime = 20;

    public void setExistenceTime(int time) {
        this.existencetime = time;
    }


}
