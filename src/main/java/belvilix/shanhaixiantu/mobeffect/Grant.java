/*
 * Callback through which ReMobEffectInstance hands an effect its instance, target, amplifier,
 * duration and granting entity.
 */
package belvilix.shanhaixiantu.mobeffect;

import net.minecraft.world.entity.LivingEntity;

public interface Grant {

    @SuppressWarnings("unused")
    void applyEffectTick(ReMobEffectInstance reMobEffectInstance, LivingEntity pEntity, int amplifier, int duration, LivingEntity grantEntity);

}
