// Stand-in for Minecraft's LookAtPlayerGoal: now and then faces the nearest entity of a type within a distance for a while.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import java.util.EnumSet;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
    private final Mob mob;
    private final Class<? extends Entity> type;
    private final float distance;
    private Entity lookAt;
    private int lookTime;

    public LookAtPlayerGoal(Mob mob, Class<? extends Entity> type, float distance) {
        this.mob = mob;
        this.type = type;
        this.distance = distance;
        m_7021_(EnumSet.of(Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (mob.m_217043_().m_188501_() >= 0.02F) return false;
        // Always searches for the nearest entity of the type; Minecraft looks at the mob's current
        // target first when it has one.
        lookAt = mob.m_9236_().m_6249_(mob, mob.m_20191_().m_82377_(distance, 3.0, distance), type::isInstance).stream()
                .min(Comparator.comparingDouble(mob::m_20280_)).orElse(null);
        return lookAt != null;
    }

    @Override
    public boolean m_8045_() {
        return lookTime > 0 && !lookAt.m_213877_() && mob.m_20280_(lookAt) <= distance * distance;
    }

    @Override
    public void m_8056_() {
        lookTime = 40 + mob.m_217043_().m_188503_(40);
    }

    @Override
    public void m_8041_() {
        lookAt = null;
    }

    @Override
    public void m_8037_() {
        mob.m_21563_().m_24960_(lookAt, 10.0F, 10.0F);
        lookTime--;
    }
}
