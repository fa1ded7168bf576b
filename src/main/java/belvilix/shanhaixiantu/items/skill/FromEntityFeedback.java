/*
 * Shared contract for skill weapons: trigger starts the active skill from a living user and stack,
 * hitGoal turns a numbered strike into effects on a target, and the default usePunishment
 * penalises use below a realm. Both sword items call usePunishment with their own realm tag and
 * modifier map.
 */
package belvilix.shanhaixiantu.items.skill;

import com.google.common.collect.Multimap;

import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstance;
import belvilix.shanhaixiantu.datagens.damagetype.DamageTypeProvider;
import belvilix.shanhaixiantu.util.PlayerCultivationUtil;

import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface FromEntityFeedback {
    /**
     * In the shown implementations ownerentity supplies the stats and attackentity is recorded as
     * the direct source; attackNum may be ignored.
     */
    void hitGoal(int attackNum,Entity goalentity,Entity attackentity,Entity ownerentity);
    void trigger(LivingEntity livingEntity, ItemStack itemstack);
    // Players below the required realm take damage scaled by the weapon's modifiers and lose spiritual power
    default void usePunishment(LivingEntity pAttacker,TagKey<RealmAttributeInstance> jingjie,Multimap<Attribute, AttributeModifier> defaultModifiers){
        // Non-players are never penalised, and the realm test is evaluated first.
        if(!PlayerCultivationUtil.isJingjie(pAttacker,jingjie)&&pAttacker instanceof Player){
            float damage=0;

            // Sums every modifier amount whatever its attribute or operation: 8 + 0.8 = 8.8 for
            // the bamboo sword, 17 for the cold-iron one.
            for (AttributeModifier attributeModifier:defaultModifiers.values()){
                damage+=attributeModifier.m_22218_();
            }
            DamageSource damageSource=DamageTypeProvider.getDamageSource(pAttacker.m_9236_(),DamageTypeProvider.spell,pAttacker,pAttacker);
            // With m_21233_() of 20 and the bamboo sword's 8.8, damage is 2 + 7.04 = 9.04; the
            // attacker is both the direct and the causing entity.
            pAttacker.m_6469_(damageSource,pAttacker.m_21233_()*0.1f+damage*0.8f);
            // The result is unused; the damage above is dealt whether or not this 3.5 drain
            // succeeds.
            PlayerCultivationUtil.isspiritual_power_consume(pAttacker,3.5f);
        }
    }
}
