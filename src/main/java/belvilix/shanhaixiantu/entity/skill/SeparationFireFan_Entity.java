/*
 * A projectile that moves itself each tick. It adds its velocity to its position, damps the
 * velocity by 0.99 and sets the new position last. On the server it counts down a lifetime and
 * removes itself when time or attacks run out. When the countdown matches a FeedbackFrame value,
 * it plays a sound and passes each living entity in a box around itself to onHitEntity, which
 * forwards the hit to the bound item's hitGoal.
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

public class SeparationFireFan_Entity extends Projectile {
    public SeparationFireFan_Entity(EntityType<? extends Projectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    public void m_8119_() {
        //服务端校验
        if (!m_9236_().f_46443_) {
            // As with the other timed projectiles, attackNum < 0 means spending the last attack
            // does not remove it. With frames {1} and lifetime 20, removal comes two ticks after
            // the strike, and the rest of the tick still runs.
            if (attackNum < 0 || existencetime <= 0) {
                //删除实体
                m_146870_();
            }
            // The counter drops before satisfyFrames, so frame N fires on the tick the count
            // reaches N.
            existencetime--;
        }
        super.m_8119_();
        //特定帧攻击
        if (!m_9236_().f_46443_ && satisfyFrames()) {
            m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_11702_, this.m_5720_(), 20F, 1.7F);
            // The box is centered on this entity grown by 3.5, 3, 3.5, so hits follow its path;
            // the owner is left out later in onHitEntity.
            m_9236_().m_6249_(this, this.m_20191_().m_82377_(3.5d, 3.0d, 3.5d), this::m_5603_)
                    .forEach(this::onHitEntity);
            // One attack is spent per strike, however many targets it hit.
            attackNum--;
        }
        //运动计算
        Vec3 vec3 = this.m_20184_();
        //位置计算
        double nextX = this.m_20185_() + vec3.f_82479_;
        double nextY = this.m_20186_() + vec3.f_82480_;
        double nextZ = this.m_20189_() + vec3.f_82481_;
        //朝向计算
        m_37283_();
        //阻尼计算
        float drag = 0.99f;
        // After n ticks the speed is 0.99^n of the start, about 0.82 after 20 ticks.
        this.m_20256_(vec3.m_82490_(drag));
        //重力计算
        if (!this.m_20068_()) {
            Vec3 currentMotion = this.m_20184_();
            // getGravity returns 0 here, so this branch leaves vertical speed unchanged.
            this.m_20334_(currentMotion.f_82479_, currentMotion.f_82480_ - this.getGravity(), currentMotion.f_82481_);
        }
        // The new position is set after the base tick has run.
        this.m_6034_(nextX, nextY, nextZ);
    }

    //设置生物命中限制
    protected boolean m_5603_(Entity pTarget) {
        return pTarget instanceof LivingEntity;
    }

    //命中触发逻辑
    protected void onHitEntity(Entity goalentity) {
        if (!m_9236_().f_46443_ && itemstack.m_41720_() instanceof FromEntityFeedback skill && !goalentity.equals(this.m_19749_())) {
            // Receives the attack count from before this strike's decrement.
            skill.hitGoal(attackNum, goalentity, this, this.m_19749_());
        }
    }

    //速度朝向计算（仅适用于发射）
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // Angles are in degrees; for example, pX = pY = pZ = 0 points along +Z.
        float dirX = -Mth.m_14031_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
        float dirY = -Mth.m_14031_((pX + pZ) * ((float) Math.PI / 180F));
        float dirZ = Mth.m_14089_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
        this.m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);
    }

    //无需同步数据
    @Override
    protected void m_8097_() {
    }

    //无重力
    protected float getGravity() {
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
    //实体触发攻击的帧时刻
    private int[] FeedbackFrame = new int[]{1};
    //设置实体攻击帧
    public void setFeedbackFrame(int... i){
        FeedbackFrame = i;
        // The number of strikes is the number of frames, duplicates included.
        attackNum = i.length;
    }

    public int getAttackNum() {
        return attackNum;
    }

    //判断攻击帧
    private boolean satisfyFrames(){
        // The countdown is matched against each frame value.
        for (int i : FeedbackFrame)
            if (i == existencetime) return true;
        return false;
    }

    //实体存在时长
    private int existencetime = 20;

    public void setExistenceTime(int i) {
        // Frames at or above this value never fire.
        existencetime = i;
    }

}
