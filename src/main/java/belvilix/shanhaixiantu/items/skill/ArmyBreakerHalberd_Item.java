/*
 * Implements a halberd that adds flat physical attack and attack speed in the main hand and may
 * stack bleeding on melee hits. On right-click it sets an 80-tick cooldown and, on the server
 * only, calls trigger. Trigger spends 10 spiritual power and spawns a dash entity holding this
 * stack. hitGoal is the FromEntityFeedback callback that turns the owner's attributes into damage.
 * Both melee and trigger pass the realm tag and modifier map to usePunishment.
 */
package belvilix.shanhaixiantu.items.skill;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import belvilix.shanhaixiantu.attrubutes.AttrubutesUUID;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstance;
import belvilix.shanhaixiantu.datagens.damagetype.DamageTypeProvider;
import belvilix.shanhaixiantu.datagens.tag.RealmTagsProvider;
import belvilix.shanhaixiantu.entity.EntityRigisters;
import belvilix.shanhaixiantu.entity.skill.ArmyBreakerHalberd_Entity;
import belvilix.shanhaixiantu.mobeffect.MobEffectsRegisters;
import belvilix.shanhaixiantu.mobeffect.ReMobEffectInstance;
import belvilix.shanhaixiantu.registries.AttributeSHRegistries;
import belvilix.shanhaixiantu.util.PlayerCultivationUtil;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class ArmyBreakerHalberd_Item extends Item implements FromEntityFeedback {
    /**
     * This is the realm tag required to wield the item; it goes to usePunishment and is printed in
     * the tooltip.
     */
    TagKey<RealmAttributeInstance> jingjie = RealmTagsProvider.hasjindan;
    /**
     * Built once in the constructor as an immutable map shared by every stack: +40 physical attack
     * and +1.2 attack speed, both flat additions.
     */
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;

    public ArmyBreakerHalberd_Item() {
        super(new Properties()
                .m_41487_(1));

        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.put(AttributeSHRegistries.Physical_Attack, new AttributeModifier(AttrubutesUUID.Weapon_Physical_Attack_add, "Weapon modifier", 40D, AttributeModifier.Operation.ADDITION));
        builder.put(AttributeSHRegistries.ATTACK_SPEED, new AttributeModifier(AttrubutesUUID.Weapon_ATTACK_SPEED, "Weapon modifier", 1.2D, AttributeModifier.Operation.ADDITION));
        defaultModifiers = builder.build();
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player,InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11857_, SoundSource.NEUTRAL, 0.5F, 0.4F / (level.m_213780_().m_188501_() * 0.4F + 0.8F));
        // 80 ticks is the 4 s shown in the tooltip; the cooldown starts even if trigger then fails
        // its spiritual power check.
        player.m_36335_().m_41524_(this,80);

        if (!level.f_46443_) {
            trigger(player,itemstack);
        }
        return InteractionResultHolder.m_19092_(itemstack, level.m_5776_());
    }

    @Override
    public void trigger(LivingEntity livingEntity, ItemStack itemstack) {

        // If the check for 10 spiritual power fails, no punishment is applied and no dash is
        // spawned.
        if (!PlayerCultivationUtil.isspiritual_power_consume(livingEntity,10)) {
            return;
        }

        //惩罚
        usePunishment(livingEntity,jingjie,defaultModifiers);

        //破军突进实体
        ArmyBreakerHalberd_Entity entity = new ArmyBreakerHalberd_Entity(EntityRigisters.armybreakerhalberd_entity.get(),livingEntity.m_9236_());
        entity.m_5602_(livingEntity);
        // The entity spawns 0.5 blocks above the user's feet, and its motion is set from the
        // user's rotation with a 0.04 factor.
        entity.m_6034_(livingEntity.m_20185_(),livingEntity.m_20186_()+0.5,livingEntity.m_20189_());
        entity.setItem(itemstack);
        entity.m_37251_(livingEntity,livingEntity.m_146909_(),livingEntity.m_146908_(),0.0F,0.04f,0);
        entity.setFeedbackFrame(10);
        entity.setExistenceTime(20);

        livingEntity.m_9236_().m_7967_(entity);


    }

    @Override
    public void hitGoal(int attackNum, Entity goalentity, Entity attackentity, Entity ownerentity) {

        //物攻*1.8+物穿*1.5的物理伤害，气血低于30%时翻倍
        if (ownerentity == null) {return;}
        // Damage is read from the owner's attributes, so a null or non-living owner deals nothing.
        if (!(ownerentity instanceof LivingEntity living)) {return;}
        DamageSource damageSource = DamageTypeProvider.getDamageSource(goalentity.m_9236_(),
                DamageTypeProvider.physical,
                attackentity,
                ownerentity);
        float ATK = (float) living.m_21133_(AttributeSHRegistries.Physical_Attack) * 1.8f;
        float ATKPen = (float) living.m_21133_(AttributeSHRegistries.Physical_Penetration.get()) * 1.5f;
        if (!(goalentity instanceof LivingEntity pTarget)) {return;}
        // Example: physical attack 100 and penetration 20 give 180 + 30 = 210, and a target at
        // 25/100 health takes 420. A ratio of exactly 0.3 also doubles. Zero max health gives NaN,
        // which fails the test, so normal damage applies.
        float healthRatio = pTarget.m_21223_()/pTarget.m_21233_();
        if (healthRatio <= 0.3f) {
            pTarget.m_6469_(damageSource,(ATK+ATKPen)*2);
        }
        else {
            pTarget.m_6469_(damageSource,ATK+ATKPen);
        }
    }

    @Override
    public boolean m_7579_(ItemStack pStack, LivingEntity pTarget, LivingEntity pAttacker) {
        // Punishment runs on every hit, whether or not the spiritual power check below passes.
        usePunishment(pAttacker,jingjie,defaultModifiers);

        //普攻20%概率挂上嗜血斩
        if(PlayerCultivationUtil.isspiritual_power_consume(pAttacker,0.8f)){
            MobEffectInstance effect = pTarget.m_21124_(MobEffectsRegisters.bleeding.get());
            // A roll of 0..99 below 20 gives the 20% chance.
            int chance = pAttacker.m_217043_().m_188503_(100);
            // On a first application the target gets amplifier 0 for 120 ticks, the 6 s shown in
            // the tooltip.
            if (effect == null) {
                if (chance < 20){
                    pTarget.m_7292_(new ReMobEffectInstance(MobEffectsRegisters.bleeding.get(),120, 0, pAttacker));
                }
            }
            else {
                if (chance < 20) {
                    // The old instance is removed first so the new one replaces it outright, with
                    // a fresh 120 ticks and one higher amplifier capped at 3 (amplifier 3 stays
                    // 3).
                    pTarget.m_21195_(MobEffectsRegisters.bleeding.get());
                    pTarget.m_7292_(new ReMobEffectInstance(MobEffectsRegisters.bleeding.get(),
                            120, Math.min(effect.m_19564_() + 1,3),pAttacker));
                }
            }
        }

        return true;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot pEquipmentSlot) {
        // Other slots fall back to the inherited modifiers, so the bonuses count only while the
        // item is in the main hand.
        return pEquipmentSlot == EquipmentSlot.MAINHAND ? defaultModifiers :
                super.m_7167_(pEquipmentSlot);
    }

    @Override
    public void m_7373_(ItemStack itemStack,@Nullable Level level,List<Component> list,TooltipFlag tooltipFlag) {
        super.m_7373_(itemStack, level, list, tooltipFlag);
        list.add(Component.m_237115_("所需境界:").m_7220_(Component.m_237115_(jingjie.f_203868_().toString())));
        list.add(Component.m_237115_("-----普攻附加效果-----"));
        // These figures are literals: keep them in step with the 0.8 cost, 20% roll, 80-tick
        // cooldown, cost of 10 and the 1.8/1.5 factors above.
        list.add(Component.m_237115_("灵力消耗：§b0.8"));
        list.add(Component.m_237115_("§a嗜血斩：20%概率施加1层§c流血§f（每秒造成（施加者物攻*0.3+每层0.1）点物理伤害，持续6秒）")
                .m_130940_(ChatFormatting.GREEN));
        list.add(Component.m_237115_("------主动效果-----").m_130940_(ChatFormatting.YELLOW));
        list.add(Component.m_237115_("§b破军突进：§b4s"));
        list.add(Component.m_237115_("灵力消耗：§b10"));
        list.add(Component.m_237115_("§e向前突进一段距离，对路径上敌人造成（物攻1.8+物穿1.5）物理伤害" +
                "，对气血低于30%的目标伤害翻倍")
                .m_130940_(ChatFormatting.GREEN));
    }
}
