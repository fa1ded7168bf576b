/*
 * A bolt is spawned on each target of the tribulation. It counts down the same way and, on each
 * matching frame, plays a sound, damages every living entity near its owner and gives each a fresh
 * celestial-shackle effect. Its owner is the struck entity, not the player, so that entity drives
 * both the client-side following and the server-side strike area. After the strike logic, m_8119_
 * moves the bolt by its own motion with a 0.99 drag; getGravity returns 0, so only drag changes
 * the motion.
 */
package belvilix.shanhaixiantu.entity.heavenlytribulation;

import belvilix.shanhaixiantu.datagens.damagetype.DamageTypeProvider;
import belvilix.shanhaixiantu.mobeffect.MobEffectsRegisters;
import belvilix.shanhaixiantu.mobeffect.ReMobEffectInstance;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import java.util.List;

public class Heavenly_Tribulation_LightningBolt_Entity extends Projectile {

    /**
     * A random value in [0, 1), fixed at construction; the renderer turns it into a yaw.
     */
    public float seed;
    public Heavenly_Tribulation_LightningBolt_Entity(EntityType<? extends Projectile> entityType, Level level) {
        super(entityType, level);
        seed = f_19796_.m_188501_();
    }

    @Override
    public void m_8119_() {
        if (!this.m_9236_().f_46443_) {
            // Removal is requested before the decrement, so a frame of 0 still fires on the call
            // that reaches 0.
            if (attackNum < 0||existencetime<=0) this.m_146870_();
            existencetime--;
        }

        Entity owner = this.m_19749_();

        // on the client the bolt follows the entity it was spawned on
        if (owner != null&&m_9236_().f_46443_) {
            this.m_6034_(owner.m_20185_(), owner.m_20186_(), owner.m_20189_());
        }


        super.m_8119_();

        // A bolt with no owner keeps counting down but strikes nothing.
        if (!this.m_9236_().f_46443_&&owner!=null) {
            if (satisfyFrames()) {
                // Volume 2; pitch is 0.5 plus up to 0.2, so it lies in [0.5, 0.7).
                m_9236_().m_7785_(this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_12089_, SoundSource.WEATHER, 2.0F, 0.5F + this.f_19796_.m_188501_() * 0.2F,false);
                // The owner's box is widened by 5 horizontally and 10 vertically on each side; the
                // owner is a LivingEntity, so it is struck as well.
                List<Entity> list = this.m_9236_().m_6249_(this, owner.m_20191_().m_82377_(5, 10, 5),this::m_5603_);
                list.forEach(this::onHitEntity);
                attackNum--;
            }
        }

        // The next position uses the motion from before drag: with motion (0, -1, 0) the bolt
        // moves 1 block down on this call and keeps (0, -0.99, 0) for the next.
        Vec3 motion = this.m_20184_();
        double nextX = this.m_20185_() + motion.f_82479_;
        double nextY = this.m_20186_() + motion.f_82480_;
        double nextZ = this.m_20189_() + motion.f_82481_;
        this.m_37283_();

        float drag = 0.99F;

        this.m_20256_(motion.m_82490_(drag));
        // Because getGravity returns 0, this branch leaves the motion as drag left it.
        if (!this.m_20068_()) {
            Vec3 currentMotion = this.m_20184_();
            this.m_20334_(currentMotion.f_82479_, currentMotion.f_82480_ - this.getGravity(), currentMotion.f_82481_);
        }

        this.m_6034_(nextX, nextY, nextZ);
    }

    @Override
    protected boolean m_5603_(Entity target) {
        if (target instanceof LivingEntity) {
            return true;
        }
        return false;
    }

    protected void onHitEntity(Entity goalentity) {
        if (!this.m_9236_().f_46443_) {
            // The bolt is both the direct and the causing entity of the damage.
            DamageSource damageSource = DamageTypeProvider.getDamageSource(goalentity.m_9236_(), DamageTypeProvider.heavenly_tribulation, this, this);
            if (goalentity instanceof LivingEntity livingEntity){
                // Damage is the flat amount plus 0.5% of the m_21233_ value: damage 10 on a target
                // whose m_21233_ is 200 gives 11.
                goalentity.m_6469_(damageSource, damage + livingEntity.m_21233_() * 0.005F);
                MobEffect mobEffect = MobEffectsRegisters.celestialshacklemobeffect.get();
                // Removing the effect first means every strike restarts it at duration 200,
                // amplifier 0. The owner cast holds for bolts the tribulation spawns, because
                // their owners passed its LivingEntity filter.
                livingEntity.m_21195_(mobEffect);
                livingEntity.m_7292_(new ReMobEffectInstance(mobEffect,200,0,(LivingEntity) this.m_19749_()));
            }
        }
    }

    /**
     * Same degree-to-direction conversion as the tribulation's m_37251_.
     */
    public void m_37251_(Entity shooter, float x, float y, float z, float velocity, float inaccuracy) {
        float dirX = -(Mth.m_14031_(y * 0.017453292F) * Mth.m_14089_(x * 0.017453292F));
        float dirY = -(Mth.m_14031_((x + z) * 0.017453292F));
        float dirZ = (Mth.m_14089_(y * 0.017453292F) * Mth.m_14089_(x * 0.017453292F));
        this.m_6686_(dirX, dirY, dirZ, velocity, inaccuracy);
    }

    @Override
    protected void m_8097_() {

    }

    protected float getGravity() {
        return 0F;
    }

    private ItemStack itemstack = ItemStack.f_41583_;
    public void setItem(ItemStack itemstack) {
        this.itemstack = itemstack;
    }
    public ItemStack getItemstack(){
        return itemstack;
    }

    private int attackNum = 1;
    private int[] FeedbackFrame = {1};
    /**
     * Replaces the frames and resets attackNum to their count; the array is kept as passed, not
     * copied.
     */
    public void setFeedbackFrame(int... frames) {
        this.FeedbackFrame = frames;
        attackNum = frames.length;
    }

    public int getAttackNum() {
        return attackNum;
    }

    private boolean satisfyFrames() {
        for (int frame : FeedbackFrame) if (frame == existencetime) return true;
        return false;
    }

    private int existencetime = 20;
    /**
     * Set by the tribulation from its own damage; it is the base of the formula in onHitEntity.
     */
    int damage;
    public void setExistenceTime(int time) {
        existencetime = time;
    }
    public void setDamage(int amount) {
        damage = amount;
    }
}
