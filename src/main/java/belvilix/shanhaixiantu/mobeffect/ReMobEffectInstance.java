/*
 * MobEffectInstance that remembers the entity which granted it. Its m_19550_ override passes this
 * instance, the target, its amplifier, its duration and the granter to Grant.applyEffectTick when
 * the effect implements Grant; any other effect gets the plain m_6742_ call with only the target
 * and amplifier.
 */
package belvilix.shanhaixiantu.mobeffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

public class ReMobEffectInstance extends MobEffectInstance {

    /**
     * Kept here so m_19550_ can test it against Grant.
     */
    private MobEffect effect = null;
    /**
     * May be null; the damage effects in this package skip their damage when it is.
     */
    private LivingEntity grantEntity = null;

    /**
     * The two-argument form fixes the amplifier at 0 and passes false for both flags, while the
     * four-argument form below passes true for both.
     */
    public ReMobEffectInstance(MobEffect pEffect, int pDuration, LivingEntity grantEntity) {
        super(pEffect, pDuration, 0, false, false);
        this.effect = pEffect;
        this.grantEntity = grantEntity;
    }

    public ReMobEffectInstance(MobEffect pEffect, int pDuration, int pAmplifier, LivingEntity grantEntity) {
        super(pEffect, pDuration, pAmplifier, true, true);
        this.effect = pEffect;
        this.grantEntity = grantEntity;
    }

    public void m_19550_(LivingEntity pEntity) {
        if (effect instanceof Grant grant) {
            grant.applyEffectTick(this, pEntity, this.m_19564_(), this.m_19557_(), grantEntity);

        } else {
            this.effect.m_6742_(pEntity, this.m_19564_());
        }
    }


}
