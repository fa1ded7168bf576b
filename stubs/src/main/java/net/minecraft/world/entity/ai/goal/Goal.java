// Stand-in for Minecraft's Goal: one AI behaviour (can use, start, tick, stop) with the control flags it takes.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    final EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

    public abstract boolean m_8036_();

    public boolean m_8045_() { return m_8036_(); }

    public void m_8056_() {}

    public void m_8041_() {}

    public void m_8037_() {}

    public boolean m_183429_() { return false; }

    public void m_7021_(EnumSet<Flag> flags) {
        this.flags.clear();
        this.flags.addAll(flags);
    }

    /**
     * Minecraft also has JUMP, between LOOK and TARGET.
     */
    public enum Flag {
        MOVE,
        LOOK,
        TARGET
    }
}
