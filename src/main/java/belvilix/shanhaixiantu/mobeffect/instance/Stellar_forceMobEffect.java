/*
 * Raises six attributes while active and, once every 20 units of duration, acts on the affected
 * entity using a value read from the granting entity. The constructor stores one MULTIPLY_BASE
 * modifier per attribute in the map from m_19485_(), all under the Stellar_force UUID. m_6385_
 * later walks that map and installs on an entity's attribute map a copy whose amount m_7048_
 * scales by amplifier.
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

public class Stellar_forceMobEffect extends MobEffect implements Grant {

    public Stellar_forceMobEffect(MobEffectCategory pCategory, int pColor) {
        super(pCategory, pColor);
        this.addAttributeModifier(AttributeSHRegistries.Physical_Attack, AttrubutesUUID.Stellar_force, 0.20D, AttributeModifier.Operation.MULTIPLY_BASE);
        this.addAttributeModifier(AttributeSHRegistries.Physical_Defense, AttrubutesUUID.Stellar_force, 0.20D, AttributeModifier.Operation.MULTIPLY_BASE);
        this.addAttributeModifier(AttributeSHRegistries.Magical_Attack.get(), AttrubutesUUID.Stellar_force, 0.30D, AttributeModifier.Operation.MULTIPLY_BASE);
        this.addAttributeModifier(AttributeSHRegistries.Magical_Defense.get(), AttrubutesUUID.Stellar_force, 0.30D, AttributeModifier.Operation.MULTIPLY_BASE);
        this.addAttributeModifier(AttributeSHRegistries.MOVEMENT_SPEED, AttrubutesUUID.Stellar_force, 0.30D, AttributeModifier.Operation.MULTIPLY_BASE);
        this.addAttributeModifier(AttributeSHRegistries.Cultivation_Speed.get(), AttrubutesUUID.Stellar_force, 0.50D, AttributeModifier.Operation.MULTIPLY_BASE);
    }

    /**
     * Builds the modifier with a method reference to m_19481_ for its name and puts it into the
     * map from m_19485_, so a second call for the same attribute replaces the first.
     */
    public MobEffect addAttributeModifier(Attribute pAttribute, UUID pUuid, double pAmount, AttributeModifier.Operation pOperation) {
        AttributeModifier attributemodifier = new AttributeModifier(pUuid, this::m_19481_, pAmount, pOperation);
        this.m_19485_().put(pAttribute, attributemodifier);
        return this;
    }

    /**
     * At amplifier 0 the stored amount is used as is, while a stored 0.20 at amplifier 2 becomes
     * 0.20 + 0.10 = 0.30.
     */
    public double m_7048_(int pAmplifier, AttributeModifier pModifier) {
        return pModifier.m_22218_() + 0.05 * pAmplifier;
    }

    public void m_6385_(LivingEntity pLivingEntity, AttributeMap pAttributeMap, int pAmplifier) {
        for (Map.Entry<Attribute, AttributeModifier> entry : this.m_19485_().entrySet()) {
            AttributeInstance attributeinstance = pAttributeMap.m_22146_(entry.getKey());
            if (attributeinstance != null) {
                AttributeModifier attributemodifier = entry.getValue();
                // The stored modifier goes to m_22130_ before m_22118_ receives its replacement,
                // which carries the same UUID from m_22209_, so reapplying the effect keeps one
                // modifier per UUID on each attribute.
                attributeinstance.m_22130_(attributemodifier);
                attributeinstance.m_22118_(new AttributeModifier(attributemodifier.m_22209_(), this.m_19481_() + " " + pAmplifier, this.m_7048_(pAmplifier, attributemodifier), attributemodifier.m_22217_()));
            }
        }

    }
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }

    @Override
    public void applyEffectTick(ReMobEffectInstance reMobEffectInstance, LivingEntity pEntity, int amplifier, int duration, LivingEntity grantEntity) {
        // Only durations divisible by 20 pass, so 40 continues while 39 returns at once.
        if(duration % 20 != 0){
            return;
        }
        // A null grantEntity or affected entity, or one failing m_6084_, skips the step without
        // error.
        if (grantEntity != null && grantEntity.m_6084_()) {
            if (pEntity != null && pEntity.m_6084_()) {
                float maxHealth = grantEntity.m_21233_();
                // The amount is 1% of the granter's m_21233_ value, so 40 gives 0.4.
                pEntity.m_5634_(maxHealth * 0.01f);
            }
        }
    }
}
