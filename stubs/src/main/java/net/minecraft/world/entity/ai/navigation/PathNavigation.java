// Stand-in for Minecraft's PathNavigation: walks the mob in a straight line toward a spot or an entity (no path finding).
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class PathNavigation {
    private final Mob mob;
    private Entity targetEntity;
    private double x, z, speed;
    private boolean moving;

    public PathNavigation(Mob mob) {
        this.mob = mob;
    }

    public boolean m_5624_(Entity entity, double speed) {
        targetEntity = entity;
        this.speed = speed;
        moving = entity != null;
        return moving;
    }

    /**
     * y is ignored and no path is built: the mob slides straight at the spot at its own height,
     * through anything in between, unlike Minecraft.
     */
    public boolean moveTo(double x, double y, double z, double speed) {
        targetEntity = null;
        this.x = x;
        this.z = z;
        this.speed = speed;
        moving = true;
        return true;
    }

    public void stop() {
        moving = false;
        targetEntity = null;
    }

    public boolean isDone() {
        return !moving;
    }

    public void tick() {
        if (!moving) return;
        if (targetEntity != null) {
            x = targetEntity.m_20185_();
            z = targetEntity.m_20189_();
        }
        double dx = x - mob.m_20185_();
        double dz = z - mob.m_20189_();
        double dist = Math.sqrt(dx * dx + dz * dz);
        if (dist < 1.0) {
            if (targetEntity == null) moving = false;
            return;
        }
        AttributeInstance attribute = mob.m_21051_(Attributes.f_22279_);
        double step = Math.min(dist - 0.5, speed * (attribute == null ? 0.25 : attribute.m_22135_()));
        mob.m_6034_(mob.m_20185_() + dx / dist * step, mob.m_20186_(), mob.m_20189_() + dz / dist * step);
        mob.m_146922_((float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F);
    }
}
