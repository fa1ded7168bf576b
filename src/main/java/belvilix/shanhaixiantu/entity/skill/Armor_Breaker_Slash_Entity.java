/*
 * Runs a short-lived projectile. On the server it counts its lifetime down once per tick and
 * strikes every living entity in a 5-block box around it whenever the remaining lifetime equals
 * one of its feedback frames. Each strike plays a sound and hands every target to the stored
 * item's FromEntityFeedback.hitGoal along with the hits left, then lowers that count. Callers set
 * the item, frames and lifetime after construction. After the base tick, motion is applied by
 * hand: straight travel, 0.99 drag and a gravity step.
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

public class Armor_Breaker_Slash_Entity extends Projectile {
    public Armor_Breaker_Slash_Entity(EntityType<? extends Projectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    public void m_8119_() {
        if(!m_9236_().f_46443_) {
            // Lifetime is tested before it drops. With the default 20 and frame 1, the strike
            // comes on the 19th server tick and removal at the start of the 21st.
            if (attackNum < 0||existencetime<=0) {
                this.m_146870_();
            }
            existencetime--;
        }
        super.m_8119_();
            // Frames are compared with the already-decremented lifetime. Equal frames listed twice
            // still give only one strike in that tick.
            if(!m_9236_().f_46443_&&satisfyFrames()){
                this.m_9236_().m_6263_(null,this.m_20185_(),this.m_20186_(),this.m_20189_(), SoundEvents.f_12317_, this.m_5720_(), 5.0F, 1.0F);

                // The box grows 5 blocks each way. Only the projectile itself is excluded here, so
                // the owner is filtered out later in onHitEntity.
                this.m_9236_()
                        .m_6249_(this, this.m_20191_().m_82377_(5.0, 5.0, 5.0), this::m_5603_)  // 过滤有效目标
                        .forEach(this::onHitEntity);  // 处理受击实体
                // hitGoal sees the count before this drop: with frames (10, 5) the first strike
                // passes 2 and the second passes 1.
                attackNum--;
            }
        // The next position uses the velocity read before drag and gravity, so those changes show
        // only on the following tick.
        Vec3 motion = this.m_20184_();
        double nextX = this.m_20185_() + motion.f_82479_;
        double nextY = this.m_20186_() + motion.f_82480_;
        double nextZ = this.m_20189_() + motion.f_82481_;

        // 更新旋转角度（根据运动方向平滑旋转）
        this.m_37283_();

        // 应用阻力（越来越慢）
        float drag = 0.99F; // 阻力系数，值越小减速越快
        // After 10 ticks the speed is 0.99^10, about 0.904 of its start.
        this.m_20256_(motion.m_82490_(drag));

        // 应用重力（除非实体设置了无重力）
        if (!this.m_20068_()) {
            Vec3 currentMotion = this.m_20184_();
            // getGravity returns 0 here, so vertical speed changes only if a subclass overrides
            // it.
            this.m_20334_(
                    currentMotion.f_82479_,
                    currentMotion.f_82480_ - getGravity(),
                    currentMotion.f_82481_
            );
        }

        // 更新位置
        this.m_6034_(nextX, nextY, nextZ);


    }

    /**
     * 能否击中目标
     */
    protected boolean m_5603_(Entity pTarget) {
        // The owner qualifies as well; onHitEntity is where it gets skipped.
        if (pTarget instanceof LivingEntity){
            return true;
        }else {
            return false;
        }
    }

    /**
     * 击中实体后的触发
     */
    protected void onHitEntity(Entity goalentity) {
        if(!m_9236_().f_46443_){
            // Nothing is reported when the stored item is not a FromEntityFeedback, as with the
            // default empty stack.
            if(this.itemstack.m_41720_() instanceof FromEntityFeedback fromEntityFeedback){
                if(!goalentity.equals(this.m_19749_()))
                    fromEntityFeedback.hitGoal(this.attackNum,goalentity,this,this.m_19749_());
            }
        }
    }
    //射出实体
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // Pitch pX and yaw pY in degrees become a unit direction, with pZ added to pitch for the
        // vertical part only. Yaw 0 and pitch 0 give (0, 0, 1); yaw 90 gives (-1, 0, 0).
        float dirX = -Mth.m_14031_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        float dirY = -Mth.m_14031_((pX + pZ) * ((float)Math.PI / 180F));
        float dirZ = Mth.m_14089_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        this.m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);
    }

    @Override
    protected void m_8097_() {

    }

    protected float getGravity() {
        return 0.0F;
    }

    private ItemStack itemstack=ItemStack.f_41583_;
    public void setItem(ItemStack itemstack){
        this.itemstack=itemstack;
    }
    public ItemStack getItemstack(){
            return this.itemstack;
    }
    private int attackNum=1;
    private int[] FeedbackFrame={1};
    /**
     * The hit count becomes the number of frames. Called with no frames, nothing is ever struck
     * and only the lifetime removes the entity.
     */
    public void setFeedbackFrame(int ...frames){
        FeedbackFrame=frames;
        attackNum=frames.length;
    }
    public int getAttackNum(){
        return this.attackNum;
    }
    private boolean satisfyFrames(){
        for(int frame:this.FeedbackFrame){
            if(frame==existencetime){
                return true;
            }
        }
        return false;
    }

    /**
     * Remaining server ticks, counted down once per server tick.
     */
    private int existencetime=20;
    public void setExistenceTime(int time){
        existencetime=time;
    }
}
