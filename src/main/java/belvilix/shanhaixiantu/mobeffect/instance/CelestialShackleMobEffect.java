/*
 * Harmful effect whose applyEffectTick calls m_19461_ with no sources and zero health, and that
 * override passes GameType.SURVIVAL to m_143403_ on a ServerPlayer target. Entities that are not
 * ServerPlayer instances are left alone. m_6584_ returns true for every input, so the result does
 * not depend on duration or amplifier. Modifier amounts from m_7048_ rise with amplifier.
 */
package belvilix.shanhaixiantu.mobeffect.instance;

import belvilix.shanhaixiantu.mobeffect.Grant;
import belvilix.shanhaixiantu.mobeffect.ReMobEffectInstance;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.level.GameType;

public class CelestialShackleMobEffect extends MobEffect implements Grant {

    public CelestialShackleMobEffect(MobEffectCategory pCategory, int pColor) {
        super(pCategory, pColor);
    }

    @Override
    public double m_7048_(int pAmplifier, AttributeModifier pModifier) {
        // The amount rises by 0.05 per amplifier: 0.1 at amplifier 2 becomes 0.2.
        return pModifier.m_22218_() + pAmplifier * 0.05D;
    }

    @Override
    public void m_19461_(@Nullable Entity pSource, @Nullable Entity pIndirectSource, LivingEntity pLivingEntity, int pAmplifier, double pHealth) {
        // Only ServerPlayer targets are changed; other living entities pass through untouched.
        if (pLivingEntity instanceof ServerPlayer player) {
            player.m_143403_(GameType.SURVIVAL);
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }

    @Override
    public void applyEffectTick(ReMobEffectInstance reMobEffectInstance, LivingEntity pEntity, int amplifier, int duration, LivingEntity grantEntity) {
        // The override reads neither the sources nor the health, so null and 0.0 are passed.
        this.m_19461_(null, null, pEntity, amplifier, 0.0D);
    }

}
