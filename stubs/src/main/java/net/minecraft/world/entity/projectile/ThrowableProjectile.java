// Stand-in for Minecraft's ThrowableProjectile: each tick flies by its motion, hits the nearest entity (whose box, grown by 0.3, its move enters) or block in its path, slows and falls.
package net.minecraft.world.entity.projectile;

import java.util.Comparator;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableProjectile extends Projectile {
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) {
        super(type, level);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 pos = m_20182_();
        Vec3 motion = m_20184_();
        HitResult hit = m_9236_().m_45547_(new ClipContext(pos, pos.m_82549_(motion), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
        HitResult entityHit = m_9236_().m_6249_(this, m_20191_().m_82369_(motion).m_82400_(1.0), this::m_5603_).stream()
                .filter(e -> entry(e.m_20191_().m_82400_(0.3), pos, motion) >= 0)
                .min(Comparator.comparingDouble(e -> entry(e.m_20191_().m_82400_(0.3), pos, motion))).map(e -> (HitResult) new EntityHitResult(e)).orElse(null);
        if (entityHit != null) hit = entityHit;
        if (hit.m_6662_() != HitResult.Type.MISS) m_6532_(hit);
        if (m_213877_()) return;
        m_6034_(pos.f_82479_ + motion.f_82479_, pos.f_82480_ + motion.f_82480_, pos.f_82481_ + motion.f_82481_);
        // Drag is always 0.99 here; Minecraft uses 0.8 while the projectile is in water.
        Vec3 slowed = motion.m_82490_(0.99);
        m_20334_(slowed.f_82479_, m_20068_() ? slowed.f_82480_ : slowed.f_82480_ - m_7139_(), slowed.f_82481_);
    }

    /** Where (0..1) the move from pos enters the box, or -1 if it misses it or starts inside it (a projectile does not hit what it leaves). */
    private static double entry(AABB box, Vec3 pos, Vec3 move) {
        double[] from = {pos.f_82479_, pos.f_82480_, pos.f_82481_};
        double[] by = {move.f_82479_, move.f_82480_, move.f_82481_};
        double[] min = {box.f_82288_, box.f_82289_, box.f_82290_};
        double[] max = {box.f_82291_, box.f_82292_, box.f_82293_};
        double enter = Double.NEGATIVE_INFINITY;
        double exit = Double.POSITIVE_INFINITY;
        for (int i = 0; i < 3; i++) {
            if (by[i] == 0) {
                if (from[i] < min[i] || from[i] > max[i]) return -1;
                continue;
            }
            double a = (min[i] - from[i]) / by[i];
            double b = (max[i] - from[i]) / by[i];
            enter = Math.max(enter, Math.min(a, b));
            exit = Math.min(exit, Math.max(a, b));
        }
        return enter > 0 && enter <= 1 && enter <= exit ? enter : -1;
    }

    protected float m_7139_() {
        return 0.03F;
    }
}
