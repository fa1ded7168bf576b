/*
 * Beneficial effect with no behaviour of its own: m_6584_ returns true for every input and
 * applyEffectTick has an empty body, so nothing in this class changes the entity it is on.
 */
package belvilix.shanhaixiantu.mobeffect.instance;

import belvilix.shanhaixiantu.mobeffect.Grant;
import belvilix.shanhaixiantu.mobeffect.ReMobEffectInstance;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class BaseMobEffect extends MobEffect implements Grant {
    public BaseMobEffect(MobEffectCategory pCategory, int pColor) {
        super(pCategory, pColor);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }

    @Override
    public void applyEffectTick(ReMobEffectInstance reMobEffectInstance, LivingEntity pEntity, int amplifier, int duration, LivingEntity grantEntity) {

    }

}
