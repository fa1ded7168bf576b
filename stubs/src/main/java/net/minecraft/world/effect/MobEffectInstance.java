// Stand-in for Minecraft's MobEffectInstance: an effect with a duration and amplifier, ticking down and applying the effect on the ticks the effect asks for.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
    private final MobEffect effect;
    private int duration;
    private int amplifier;
    private boolean ambient;
    private boolean visible;
    private boolean showIcon;

    public MobEffectInstance(MobEffect effect) { this(effect, 0, 0); }

    public MobEffectInstance(MobEffect effect, int duration) { this(effect, duration, 0); }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) { this(effect, duration, amplifier, false, true); }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this(effect, duration, amplifier, ambient, visible, visible);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.visible = visible;
        this.showIcon = showIcon;
    }

    public MobEffect m_19544_() { return effect; }

    public int m_19557_() { return duration; }

    public int m_19564_() { return amplifier; }

    public int getAmplifier() { return m_19564_(); }

    /** Takes the other instance's amplifier and duration when it is stronger, or as strong and longer; true if anything changed. */
    public boolean m_19558_(MobEffectInstance other) {
        // No weaker effect is kept hidden here, unlike Minecraft, which resumes it when the
        // stronger one ends.
        boolean changed = false;
        if (other.amplifier > amplifier) {
            amplifier = other.amplifier;
            duration = other.duration;
            changed = true;
        } else if (other.amplifier == amplifier && other.duration > duration) {
            duration = other.duration;
            changed = true;
        }
        if (other.ambient != ambient || other.visible != visible || other.showIcon != showIcon) {
            ambient = other.ambient;
            visible = other.visible;
            showIcon = other.showIcon;
            changed = true;
        }
        return changed;
    }

    /** One tick: applies the effect if its tick is due, counts down; false once it has run out. */
    public boolean m_19552_(LivingEntity entity, Runnable onUpdate) {
        // onUpdate is ignored here, and a duration of -1 ends at once, though Minecraft treats -1
        // as never running out.
        if (duration > 0) {
            if (effect.m_6584_(duration, amplifier)) m_19550_(entity);
            duration--;
        }
        return duration > 0;
    }

    public void m_19550_(LivingEntity entity) {
        if (duration > 0) effect.m_6742_(entity, amplifier);
    }

    @Override
    public String toString() {
        return effect.m_19481_() + (amplifier > 0 ? " x " + (amplifier + 1) : "") + ", Duration: " + duration;
    }
}
