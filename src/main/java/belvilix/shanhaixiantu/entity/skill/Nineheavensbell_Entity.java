/*
 * A projectile that stays one block above its owner on the client. On the server it counts down a
 * lifetime each tick and removes itself once attacks or time run out. When the countdown equals a
 * value in FeedbackFrame, it plays two sounds and gathers the living entities in a box around the
 * owner. Each of these goes through onHitEntity to the bound item's FromEntityFeedback.hitGoal
 * along with the current attack count. Frame values are compared against remaining ticks, not
 * elapsed ones.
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

public class Nineheavensbell_Entity extends Projectile {
    public Nineheavensbell_Entity(EntityType<? extends Projectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    public void m_8119_() {
        Entity owner = m_19749_();
        if (owner != null) {
            //使实体至落至玩家位置
            if (m_9236_().f_46443_) {
                // Only the client snaps the position; the server copy stays where it is. Server
                // hits use the owner's box, so they do not depend on this position.
                this.m_6034_(owner.m_20185_(), owner.m_20186_()+1, owner.m_20189_());
            }
        }
        //服务端校验
        if (!m_9236_().f_46443_) {
            // The test is attackNum < 0, so using the last attack alone does not remove the
            // entity. With the default frames {1} and lifetime 20, the strike happens when the
            // counter reaches 1, and removal comes two ticks later when it reaches 0. No return
            // follows, so the rest of this tick still runs.
            if (attackNum < 0 || existencetime <= 0) {
                //删除实体
                m_146870_();
            }
            // The counter drops before satisfyFrames runs, so a frame equal to the starting
            // lifetime never matches; with a lifetime of 20 the first value checked is 19.
            existencetime--;
        }
        super.m_8119_();
        //特定帧攻击
        if (!m_9236_().f_46443_ && satisfyFrames() && owner != null) {
            m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_11700_, this.m_5720_(), 1.0F, 1.0F);
            m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_11699_, this.m_5720_(), 1.0F, 1.0F);
            // The owner is passed as the entity to leave out, and the box is the owner's box grown
            // by 9, 5, 9.
            m_9236_().m_6249_(owner, owner.m_20191_().m_82377_(9d, 5d, 9d), this::m_5603_)
                    .forEach(this::onHitEntity);
            // attackNum drops once per strike, not once per target. With two frames, hitGoal sees
            // 2 on the first strike and 1 on the second.
            attackNum--;
        }
    }

    //设置生物命中限制
    protected boolean m_5603_(Entity pTarget) {
        return pTarget instanceof LivingEntity;
    }

    //命中触发逻辑
    protected void onHitEntity(Entity goalentity) {
        // Hits do nothing unless setItem was given a stack whose item implements
        // FromEntityFeedback.
        if (!m_9236_().f_46443_ && itemstack.m_41720_() instanceof FromEntityFeedback skill && !goalentity.equals(this.m_19749_())) {
            skill.hitGoal(attackNum, goalentity, this, this.m_19749_());
        }
    }

    //速度朝向计算（仅适用于发射）
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // Angles are in degrees; pZ adds only to the vertical part. For example, pX = pY = pZ = 0
        // gives (0, 0, 1), and pY = 90 gives (-1, 0, 0).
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
        // The array is kept as given, so changing it later changes the schedule.
        FeedbackFrame = i;
        // The attack count equals the number of frames, duplicates included, yet a tick can match
        // only once.
        attackNum = i.length;
    }

    public int getAttackNum() {
        return attackNum;
    }

    //判断攻击帧
    private boolean satisfyFrames(){
        for (int i : FeedbackFrame)
            if (i == existencetime) return true;
        return false;
    }

    //实体存在时长
    private int existencetime = 20;

    public void setExistenceTime(int i) {
        // Frames of this value or higher never match, because the counter is decremented before
        // the first check.
        existencetime = i;
    }

}
