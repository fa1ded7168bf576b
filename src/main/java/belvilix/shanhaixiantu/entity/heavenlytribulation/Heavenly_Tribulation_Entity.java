/*
 * Spawns a hovering tribulation that strikes every living entity near its owning player by
 * spawning a lightning-bolt entity on each one. The strikes happen on chosen countdown values. On
 * the server, existencetime drops by one on each m_8119_ call, and a strike happens whenever it
 * equals a FeedbackFrame value; each strike calls onHitEntity for every target, decrements
 * attackNum and calls PlayerCultivationUtil for the player. The entity asks for its own removal
 * when the countdown runs out, when attackNum falls below zero, when its owner is missing or not a
 * Player, or when the player's m_21224_ check is true. Callers set frames, time and damage before
 * spawning; otherwise the defaults are one frame at 1 and a countdown of 20.
 */
package belvilix.shanhaixiantu.entity.heavenlytribulation;

import belvilix.shanhaixiantu.entity.EntityRigisters;
import belvilix.shanhaixiantu.util.PlayerCultivationUtil;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import java.util.List;

public class Heavenly_Tribulation_Entity extends Projectile {

    public Heavenly_Tribulation_Entity(EntityType<? extends Projectile> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    public void m_8119_() {
        Entity owner = this.m_19749_();
        // on the client the tribulation hovers 50 blocks above its owner
        if (owner != null&&m_9236_().f_46443_) {
            this.m_6034_(owner.m_20185_(), owner.m_20186_() + 50, owner.m_20189_());
        }

        if (!this.m_9236_().f_46443_) {
            // Removal is requested before the decrement and the rest of the call still runs, so a
            // frame of 0 can fire on the call that reaches 0, with removal on the next call.
            if (attackNum < 0||existencetime<=0) this.m_146870_();
            existencetime--;
        }

        super.m_8119_();

        if (!this.m_9236_().f_46443_) {
            if (owner == null||!(owner instanceof Player player)){
                this.m_146870_();
                return;
            }
            if (player.m_21224_()){
                this.m_146870_();
                player.m_213846_(Component.m_237115_("天劫结束"));
                return;
            }
            // The check uses the countdown after this call's decrement: with setExistenceTime(50)
            // and frames (45, 40), the first call checks 49, and strikes land on the 5th and 10th
            // calls.
            if (satisfyFrames()) {
                m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_12090_, SoundSource.WEATHER, 10000.0F, 1.0F);
                // extraRange lies in [0, 40), so the owner's box grows by 10 to 50 blocks
                // horizontally and 40 to 80 vertically on each side; m_5603_ accepts any
                // LivingEntity, and the owning player is one.
                float extraRange = m_9236_().f_46441_.m_188501_() * 40;
                List<Entity> list = this.m_9236_().m_6249_(this, owner.m_20191_().m_82377_(10 + extraRange, 40 + extraRange, 10 + extraRange),this::m_5603_);
                list.forEach(this::onHitEntity);
                attackNum--;
                PlayerCultivationUtil.add_Heavenly_Tribulation_Attribute(player);
            }
        }

    }

    /**
     * Filter for the strike search: only LivingEntity targets pass.
     */
    protected boolean m_5603_(Entity target) {
        if (target instanceof LivingEntity) {
            return true;
        }
        return false;
    }

    /**
     * Each struck entity gets its own bolt. The target becomes the bolt's owner through m_5602_,
     * so the bolt follows it and strikes around it rather than around the player, and the bolt
     * carries this tribulation's damage.
     */
    protected void onHitEntity(Entity goalentity) {
        if (!this.m_9236_().f_46443_) {
            Level level = goalentity.m_9236_();
            Heavenly_Tribulation_LightningBolt_Entity lightningbolt
                    = EntityRigisters.heavenly_tribulation_lightningbolt_entity.get().m_20615_(level);
            if (lightningbolt != null) {
                float extraTime = level.f_46441_.m_188501_() * 30;
                lightningbolt.m_5602_(goalentity);
                // This entity is moved onto each target in turn, so after a strike it sits at the
                // last target in the list.
                this.m_6027_(goalentity.m_20185_(), goalentity.m_20186_(), goalentity.m_20189_());
                lightningbolt.m_6034_(goalentity.m_20185_(), goalentity.m_20186_(), goalentity.m_20189_());
                // Five frames give the bolt an attackNum of 5, but its countdown starts at 20 to
                // 49 because extraTime lies in [0, 30). Frames above that start never match: a
                // bolt starting at 35 fires at 30, 10 and 0 only, while one starting at 49 fires
                // on all five.
                lightningbolt.setFeedbackFrame(45, 40, 30, 10, 0);
                lightningbolt.setExistenceTime((int) (20+extraTime));
                lightningbolt.setDamage(damage);
                level.m_7967_(lightningbolt);
            }
        }
    }

    /**
     * Converts degrees to radians (0.017453292 is pi/180) and builds a direction for m_6686_ along
     * with the given speed and spread; x acts as pitch and y as yaw, and z is added to x only for
     * the vertical part.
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
        return 0;
    }

    private ItemStack itemstack = ItemStack.f_41583_;
    public void setItem(ItemStack itemstack) {
        this.itemstack = itemstack;
    }
    public ItemStack getItemstack(){
        return itemstack;
    }

    private int attackNum = 1;
    /**
     * setFeedbackFrame keeps the passed array as is, without a copy, and sets attackNum to its
     * length, so a duplicated frame counts twice toward attackNum but fires only once.
     */
    private int[] FeedbackFrame = {1};
    public void setFeedbackFrame(int... frames) {
        this.FeedbackFrame = frames;
        attackNum = frames.length;
    }
    public int getAttackNum() {
        return attackNum;
    }
    /**
     * The scan returns true as soon as any frame equals the current countdown, so the order of the
     * array has no effect on when strikes happen.
     */
    private boolean satisfyFrames() {
        for (int frame : FeedbackFrame) if (frame == existencetime) return true;
        return false;
    }
    private int existencetime = 20;
    /**
     * Package-private; copied unchanged into each spawned bolt through setDamage.
     */
    int damage;
    public void setExistenceTime(int time) {
        existencetime = time;
    }
    public void setDamage(int amount) {
        damage = amount;
    }
}
