/*
 * Harmful effect that puts two negative MULTIPLY_BASE modifiers on Physical_Defense and
 * Magical_Defense and one -1 MULTIPLY_TOTAL modifier on MOVEMENT_SPEED. m_6385_ walks the stored
 * map and, for each attribute the entity has, calls m_22130_ with the stored modifier and m_22118_
 * with a copy whose amount m_7048_ scales by amplifier and clamps at -1. applyEffectTick does
 * nothing, so the effect works only through these modifiers.
 */
package belvilix.shanhaixiantu.mobeffect.instance;

import belvilix.shanhaixiantu.attrubutes.AttrubutesUUID;
import belvilix.shanhaixiantu.mobeffect.Grant;
import belvilix.shanhaixiantu.mobeffect.ReMobEffectInstance;
import belvilix.shanhaixiantu.registries.AttributeSHRegistries;

import java.util.Map;
import java.util.UUID;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class ParalysisMobEffect extends MobEffect implements Grant {

    public ParalysisMobEffect(MobEffectCategory pCategory, int pColor) {
        super(pCategory, pColor);

        // The defence entries use Paralysis_ UUIDs while movement speed uses Buff_MOVEMENT_SPEED,
        // so the UUIDs follow two naming groups.
        this.addAttributeModifier(AttributeSHRegistries.Physical_Defense, AttrubutesUUID.Paralysis_Physical_Defense, -0.1, AttributeModifier.Operation.MULTIPLY_BASE);
        this.addAttributeModifier(AttributeSHRegistries.Magical_Defense.get(), AttrubutesUUID.Paralysis_Magical_Defense, -0.1, AttributeModifier.Operation.MULTIPLY_BASE);
        // MULTIPLY_TOTAL multiplies the final value by 1 + amount, here 1 + (-1) = 0.
        this.addAttributeModifier(AttributeSHRegistries.MOVEMENT_SPEED, AttrubutesUUID.Buff_MOVEMENT_SPEED, -1, AttributeModifier.Operation.MULTIPLY_TOTAL);

    }

    /**
     * A later call for the same attribute replaces the earlier entry, as Map.put does.
     */
    public MobEffect addAttributeModifier(Attribute pAttribute, UUID pUuid, double pAmount, AttributeModifier.Operation pOperation) {
        AttributeModifier attributemodifier = new AttributeModifier(pUuid, this::m_19481_, pAmount, pOperation);
        this.m_19485_().put(pAttribute, attributemodifier);
        return this;
    }

    @Override
    public double m_7048_(int pAmplifier, AttributeModifier pModifier) {
        // Defence: amplifier 0 gives -0.1, amplifier 4 gives -0.3, and from amplifier 18 on it
        // stays at -1.0. Speed starts at -1, so the clamp keeps it at -1.0 for every amplifier of
        // 0 or more.
        return Math.max(-1.0D, pModifier.m_22218_() - pAmplifier * 0.05D);
    }

    @Override
    public void m_6385_(LivingEntity pLivingEntity, AttributeMap pAttributeMap, int pAmplifier) {
        for (Map.Entry<Attribute, AttributeModifier> entry : this.m_19485_().entrySet()) {
            AttributeInstance attributeinstance = pAttributeMap.m_22146_(entry.getKey());
            // Attributes the entity does not have are skipped.
            if (attributeinstance != null) {
                AttributeModifier attributemodifier = entry.getValue();
                attributeinstance.m_22130_(attributemodifier);
                // The replacement keeps the stored UUID and operation; only the amount changes,
                // and the name gets the amplifier appended.
                attributeinstance.m_22118_(new AttributeModifier(attributemodifier.m_22209_(), this.m_19481_() + " " + pAmplifier, this.m_7048_(pAmplifier, attributemodifier), attributemodifier.m_22217_()));
            }
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // Returns false for every duration and amplifier, unlike the damage effects in this
        // package.
        return false;
    }

    @Override
    public void applyEffectTick(ReMobEffectInstance reMobEffectInstance, LivingEntity pEntity, int amplifier, int duration, LivingEntity grantEntity) {

    }
}
