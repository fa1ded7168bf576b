/*
 * Holds a halberd projectile at its owner and drives both along the owner's look direction each
 * tick. On the server it counts its lifetime down and, on game ticks divisible by four, traces
 * along the owner's view for a living target within 5 blocks. A hit plays a sound, reports the
 * target through the stored item's FromEntityFeedback.hitGoal with the hits left, and lowers that
 * count. The client only places the entity at the owner and copies the owner's rotation, while the
 * server sets the projectile's own velocity. Callers set the item, hit count and lifetime after
 * spawning.
 */
package belvilix.shanhaixiantu.entity.skill;

import belvilix.shanhaixiantu.items.skill.FromEntityFeedback;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class ArmyBreakerHalberd_Entity extends Projectile {
    public ArmyBreakerHalberd_Entity(EntityType<? extends Projectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    public void m_8119_() {
        Entity owner=this.m_19749_();
        // With no owner, movement and strikes are skipped and the entity only ages out.
        if (owner != null) {
            if(m_9236_().f_46443_){
                // On the client the entity is placed half a block above the owner's position.
                this.m_6034_(owner.m_20185_(),owner.m_20186_()+0.5,owner.m_20189_());
                Vec3 ownerLook=owner.m_20154_();
                // Each component is look * 0.3 + (look * 1.5 - 0) * 0.5, which equals look * 1.05.
                // Looking along +X gives (1.05, 0, 0); adding to the zero vector changes nothing.
                owner.m_20256_(Vec3.f_82478_.m_82520_(ownerLook.f_82479_*0.3+((ownerLook.f_82479_*1.5d)-Vec3.f_82478_.f_82479_)*0.5, ownerLook.f_82480_*0.3+((ownerLook.f_82480_*1.5d)-Vec3.f_82478_.f_82480_)*0.5, ownerLook.f_82481_*0.3+((ownerLook.f_82481_*1.5d)-Vec3.f_82478_.f_82481_)*0.5));
                this.m_19915_(owner.m_146908_(), owner.m_146909_());
            }else{
                Vec3 ownerLook=owner.m_20154_();
                owner.m_20256_(Vec3.f_82478_.m_82520_(ownerLook.f_82479_*0.3+((ownerLook.f_82479_*1.5d)-Vec3.f_82478_.f_82479_)*0.5, ownerLook.f_82480_*0.3+((ownerLook.f_82480_*1.5d)-Vec3.f_82478_.f_82480_)*0.5, ownerLook.f_82481_*0.3+((ownerLook.f_82481_*1.5d)-Vec3.f_82478_.f_82481_)*0.5));
                // The server gives the projectile the same velocity as the owner, so the two
                // travel together.
                this.m_20256_(Vec3.f_82478_.m_82520_(ownerLook.f_82479_*0.3+((ownerLook.f_82479_*1.5d)-Vec3.f_82478_.f_82479_)*0.5, ownerLook.f_82480_*0.3+((ownerLook.f_82480_*1.5d)-Vec3.f_82478_.f_82480_)*0.5, ownerLook.f_82481_*0.3+((ownerLook.f_82481_*1.5d)-Vec3.f_82478_.f_82481_)*0.5));
            }
        }
        if(!m_9236_().f_46443_) {
            // The default count of 1 allows two hits (1 to 0, then 0 to -1) and removal on the
            // next server tick. Otherwise the default lifetime of 20 removes it at the start of
            // the 21st server tick.
            if (attackNum < 0||existencetime<=0) {
                this.m_146870_();
            }
            existencetime--;
        }
        super.m_8119_();
        // Only game times that are multiples of 4 are checked, so a 20-tick lifetime sees about
        // five checks.
        if (!m_9236_().f_46443_&&this.m_19749_()!=null&&this.m_9236_().m_46467_()%4==0){
            // The trace starts from the owner rather than this entity, reaches 5 blocks and
            // accepts only entities passing m_5603_.
            HitResult hitresult = ProjectileUtil.m_278180_(this.m_19749_(), this::m_5603_, 5);
            if (hitresult instanceof EntityHitResult entityHitResult) {
                this.m_9236_().m_6263_(null,this.m_20185_(),this.m_20186_(),this.m_20189_(), SoundEvents.f_12317_, this.m_5720_(), 5.0F, 2F);
                onHitEntity(entityHitResult.m_82443_());
                // hitGoal received the count from before this drop.
                attackNum--;
            }
        }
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
        // vertical part only. Pitch 0 and yaw 0 give (0, 0, 1).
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
    /**
     * Sets the hit count directly: a value n allows n + 1 hits before removal.
     */
    public void setFeedbackFrame(int frame){
        attackNum=frame;
    }
    public int getAttackNum(){
        return this.attackNum;
    }

    /**
     * Remaining server ticks before removal.
     */
    private int existencetime=20;
    public void setExistenceTime(int time){
        existencetime=time;
    }
}
