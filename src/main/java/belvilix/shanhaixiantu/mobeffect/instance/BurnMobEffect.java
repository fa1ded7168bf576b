/*
 * Harmful effect that, when applyEffectTick runs, deals burn-type damage scaled from the granting
 * entity's Magical_Attack attribute, once per 20 steps of remaining duration.
 */
package belvilix.shanhaixiantu.mobeffect.instance;

import belvilix.shanhaixiantu.datagens.damagetype.DamageTypeProvider;
import belvilix.shanhaixiantu.mobeffect.Grant;
import belvilix.shanhaixiantu.mobeffect.ReMobEffectInstance;
import belvilix.shanhaixiantu.registries.AttributeSHRegistries;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class BurnMobEffect extends MobEffect implements Grant {
    public BurnMobEffect(MobEffectCategory pCategory, int pColor) {
        super(pCategory, pColor);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }

    @Override
    public void applyEffectTick(ReMobEffectInstance reMobEffectInstance, LivingEntity pEntity, int amplifier, int duration, LivingEntity grantEntity) {
        // Damage lands only when the duration passed in is a multiple of 20.
        if (duration % 20 != 0) return;

        // Damage needs a granter; with none, or when m_6084_ is false for either entity, nothing
        // happens.
        if (grantEntity == null || !grantEntity.m_6084_()) return;
        if (pEntity == null || !pEntity.m_6084_()) return;

        // Coefficient 0.4 + 0.1 per amplifier: Magical_Attack 10 at amplifier 1 gives 10 * 0.5 = 5
        // damage.
        float damage = (float) (grantEntity.m_21133_(AttributeSHRegistries.Magical_Attack.get()) * (0.4 + 0.1F * amplifier));

        // The granter fills both entity slots of the damage source.
        DamageSource damageSource = DamageTypeProvider.getDamageSource(pEntity.m_9236_(), DamageTypeProvider.burn, grantEntity, grantEntity);

        pEntity.m_6469_(damageSource, damage);
    }

}
