// Stand-in for Minecraft's ProjectileUtil: what an entity looks at within a range (first matching entity, else the block or the ray's end).
package net.minecraft.world.entity.projectile;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class ProjectileUtil {
    public static HitResult m_278180_(Entity looker, Predicate<Entity> filter, double range) {
        Vec3 look = looker.m_20154_();
        Vec3 from = looker.m_20182_().m_82520_(0, looker.m_20191_().m_82376_() * 0.85, 0);
        Vec3 to = from.m_82549_(look.m_82490_(range));
        BlockHitResult block = looker.m_9236_().m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, looker));
        double reach = from.m_82554_(block.m_82450_());
        List<Entity> candidates = looker.m_9236_().m_6249_(looker, looker.m_20191_().m_82369_(look.m_82490_(reach)).m_82400_(1.0), filter);
        // Tests points 0.1 apart, so boxes thinner than that can be missed; the public method
        // clips the ray against each box exactly.
        for (double t = 0; t <= reach; t += 0.1) {
            Vec3 point = from.m_82549_(look.m_82490_(t));
            for (Entity e : candidates) {
                if (e.m_20191_().m_82390_(point)) return new EntityHitResult(e, point);
            }
        }
        return block;
    }
}
