// Stand-in for Minecraft's Projectile: an entity with an owner that can be shot along a direction and dispatches hits.
package net.minecraft.world.entity.projectile;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public void m_5602_(Entity owner) {
        this.owner = owner;
    }

    public Entity m_19749_() {
        return owner;
    }

    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        double length = Math.sqrt(x * x + y * y + z * z);
        if (length == 0) length = 1;
        RandomSource random = f_19796_;
        double spread = 0.0075 * inaccuracy;
        m_20334_((x / length + (random.m_188501_() - random.m_188501_()) * spread) * velocity,
                (y / length + (random.m_188501_() - random.m_188501_()) * spread) * velocity,
                (z / length + (random.m_188501_() - random.m_188501_()) * spread) * velocity);
        m_37283_();
    }

    /**
     * The shooter is ignored; Minecraft adds the shooter's motion to the projectile, its vertical
     * part only when the shooter is airborne.
     */
    public void m_37251_(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
        float rad = (float) Math.PI / 180.0F;
        double x = -Math.sin(yRot * rad) * Math.cos(xRot * rad);
        double y = -Math.sin((xRot + zRot) * rad);
        double z = Math.cos(yRot * rad) * Math.cos(xRot * rad);
        m_6686_(x, y, z, velocity, inaccuracy);
    }

    protected void m_37283_() {
        Vec3 motion = m_20184_();
        double horizontal = Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_);
        if (horizontal == 0 && motion.f_82480_ == 0) return;
        m_146922_((float) (Math.atan2(motion.f_82479_, motion.f_82481_) * 180.0 / Math.PI));
        m_146926_((float) (Math.atan2(motion.f_82480_, horizontal) * 180.0 / Math.PI));
    }

    /**
     * Minecraft also requires a living, pickable, non-spectator target and lets a projectile hit
     * its owner once clear of it.
     */
    protected boolean m_5603_(Entity target) {
        return target != this && target != owner && !target.m_213877_();
    }

    protected void m_6532_(HitResult result) {
        if (result instanceof EntityHitResult entityHit) m_5790_(entityHit);
        else if (result instanceof BlockHitResult blockHit) m_8060_(blockHit);
    }

    protected void m_5790_(EntityHitResult result) {}

    protected void m_8060_(BlockHitResult result) {}
}
