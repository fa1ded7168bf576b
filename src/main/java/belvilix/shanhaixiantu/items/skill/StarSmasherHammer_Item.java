/*
 * Defines a hammer item with two attacks that feed each other. A melee hit spends 1 spiritual
 * power and may stack bleeding and armor_shred on the target. The active use spends 20, applies
 * the realm penalty and spawns a Star_Breaker_Strike_Entity above a point up to 6 blocks ahead.
 * hitGoal turns the owner's physical attack, penetration and critical damage attributes into
 * damage, and raises that damage when the target carries both effects that melee hits lay down.
 * The realm tag and the modifier map are shared by the penalty calls, the tooltip and the
 * main-hand attribute lookup.
 */
package belvilix.shanhaixiantu.items.skill;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import belvilix.shanhaixiantu.attrubutes.AttrubutesUUID;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstance;
import belvilix.shanhaixiantu.datagens.damagetype.DamageTypeProvider;
import belvilix.shanhaixiantu.datagens.tag.RealmTagsProvider;
import belvilix.shanhaixiantu.entity.EntityRigisters;
import belvilix.shanhaixiantu.entity.skill.Star_Breaker_Strike_Entity;
import belvilix.shanhaixiantu.mobeffect.MobEffectsRegisters;
import belvilix.shanhaixiantu.mobeffect.ReMobEffectInstance;
import belvilix.shanhaixiantu.registries.AttributeSHRegistries;
import belvilix.shanhaixiantu.util.PlayerCultivationUtil;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class StarSmasherHammer_Item extends Item implements FromEntityFeedback {
    /**
     * Realm tag this item is checked against: it is passed to usePunishment on every active use
     * and melee hit, and its f_203868_() value is printed in the tooltip.
     */
    TagKey<RealmAttributeInstance> jingjie = RealmTagsProvider.hasyuanying;

    /**
     * Built once in the constructor as an immutable map. m_7167_ returns it only for MAINHAND, and
     * it is also handed to usePunishment.
     */
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;
    public StarSmasherHammer_Item() {
        super(new Item.Properties().m_41487_(1));

        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Both modifiers use ADDITION, so holding the hammer adds a flat 100 physical attack and
        // 1.5 attack speed on top of the holder's other values.
        builder.put(AttributeSHRegistries.Physical_Attack, new AttributeModifier(AttrubutesUUID.Weapon_Physical_Attack_add, "Weapon modifier", 100.0, AttributeModifier.Operation.ADDITION));
        builder.put(AttributeSHRegistries.ATTACK_SPEED, new AttributeModifier(AttrubutesUUID.Weapon_ATTACK_SPEED, "Weapon modifier", 1.5, AttributeModifier.Operation.ADDITION));
        this.defaultModifiers = builder.build();
    }
    /**
     * The sound and the m_36335_ call with 100 run before trigger's spirit-power check, so they
     * happen even when trigger returns early. trigger itself, and the spawn inside it, run only
     * where level.f_46443_ is false.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11892_, SoundSource.NEUTRAL, 0.5F, 0.4F / (level.m_213780_().m_188501_() * 0.4F + 0.8F));
        player.m_36335_().m_41524_(this, 100);

        if (!level.f_46443_) {
            trigger(player,itemstack);
        }
        return InteractionResultHolder.m_19092_(itemstack, level.m_5776_());
    }

    @Override
    public void trigger(LivingEntity livingEntity, ItemStack itemstack) {
        //消耗灵力，20点
        if(!PlayerCultivationUtil.isspiritual_power_consume(livingEntity,20))
            return;

        //触发技能惩罚
        usePunishment(livingEntity,jingjie,defaultModifiers);

        Star_Breaker_Strike_Entity projectile  = new Star_Breaker_Strike_Entity(EntityRigisters.star_breaker_strike_entity.get(), livingEntity.m_9236_());
        projectile.m_5602_(livingEntity);

        // 落点：6格内命中的实体或方块，否则为自身脚下
        HitResult hitresult = ProjectileUtil.m_278180_(livingEntity, (entity) -> {
            // The filter excludes only the caster, so the strike can land on any other entity,
            // allies included.
            return !livingEntity.equals(entity);
        }, 6);
        BlockPos onPos = livingEntity.m_20097_();
        if (hitresult instanceof EntityHitResult entityHitResult) {
            onPos = entityHitResult.m_82443_().m_20097_();
        } else if (hitresult instanceof BlockHitResult blockHitResult) {
            onPos =  blockHitResult.m_82425_();
        }
        // The strike is placed 3 blocks above the chosen position, and m_6686_ below is given the
        // direction (0,-1,0), pointing straight down onto that point.
        projectile.m_146884_(onPos.m_252807_().m_82520_(0,3,0));

        projectile.setItem(itemstack);
        projectile.m_6686_(0,-1.0,0, 0.2f, 0);
        // The feedback frame and existence time are set before m_7967_ adds the entity to the
        // level, so it enters the level already configured.
        projectile.setFeedbackFrame(10);
        //设置锤头存活时间
        projectile.setExistenceTime(20);
        livingEntity.m_9236_().m_7967_(projectile);
    }
    /*
     * ownerentity 释放技能的生物
     * attackentity 攻击生物的实体
     * goalentity 被攻击的生物
     * */
    @Override
    public void hitGoal(int attackNum,Entity goalentity, Entity attackentity, Entity ownerentity) {
        // Returns without dealing damage when the owner is missing or not living, because every
        // damage value below is read from the owner's attributes.
        if(ownerentity==null
                ||!(ownerentity instanceof LivingEntity livingEntity))
            return;

        DamageSource damageSource = DamageTypeProvider.getDamageSource(goalentity.m_9236_(), DamageTypeProvider.physical, attackentity, ownerentity);
        // Base skill damage is 2.5 × physical attack plus 2 × physical penetration. For example,
        // 100 attack and 10 penetration give 250 + 20 = 270.
        float attackValue=(float) livingEntity.m_21133_(AttributeSHRegistries.Physical_Attack)*2.5f;
        float penetrationValue=(float) livingEntity.m_21133_(AttributeSHRegistries.Physical_Penetration.get())*2.0f;
        // criticalValue is used as a percentage: 50 critical damage scales the hit by 1 + 50 ×
        // 0.01 = 1.5.
        float criticalValue=(float) livingEntity.m_21133_(AttributeSHRegistries.Critical_Damage.get());
        if (goalentity instanceof LivingEntity pTarget){
            // The multiplier applies only when both effects from this item's melee hits are
            // present. With the numbers above, 270 becomes 405; otherwise the plain 270 is dealt.
            // Non-living targets take nothing.
            if(pTarget.m_21023_(MobEffectsRegisters.bleeding.get())&&
                pTarget.m_21023_(MobEffectsRegisters.armor_shred.get())){
                pTarget.m_6469_(damageSource,(attackValue+penetrationValue)*(1+criticalValue*0.01f));
            }else {
                pTarget.m_6469_(damageSource,attackValue+penetrationValue);
            }
        }
    }

    /**
     * The realm penalty runs before the 1-point cost is checked, so it applies even when the cost
     * cannot be paid. In that case no effects are rolled, and true is still returned.
     */
    @Override
    public boolean m_7579_(ItemStack pStack, LivingEntity pTarget, LivingEntity pAttacker) {
        //触发技能惩罚
        usePunishment(pAttacker,jingjie,defaultModifiers);

        //消耗灵力
        if(!PlayerCultivationUtil.isspiritual_power_consume(pAttacker,1))
            return true;

        MobEffect mobEffect = MobEffectsRegisters.bleeding.get();
        MobEffect mobEffect2 = MobEffectsRegisters.armor_shred.get();
        MobEffectInstance effect = pTarget.m_21124_(mobEffect);
        MobEffectInstance effect2 = pTarget.m_21124_(mobEffect2);
        // One roll decides both effects together: below 23, both are applied; otherwise neither
        // is.
        int i = pAttacker.m_217043_().m_188503_(100);
        // 23%概率上buff
        if (i<23) {
            // With no existing effect, the target gets amplifier 0 for 120. An existing effect is
            // removed first so the new instance replaces it, with its amplifier raised by one,
            // capped at 3, and its duration reset. For example, 2 goes to 3, and 3 stays 3.
            if(effect==null) {
                pTarget.m_7292_(new ReMobEffectInstance(mobEffect, 120, 0,pAttacker));
            }else {
                pTarget.m_21195_(mobEffect);
                pTarget.m_7292_(new ReMobEffectInstance(mobEffect, 120, Math.min(effect.m_19564_() + 1,3),pAttacker));
            }
            if(effect2==null) {
                pTarget.m_7292_(new ReMobEffectInstance(mobEffect2, 120, 0,pAttacker));
            }else {
                pTarget.m_21195_(mobEffect2);
                pTarget.m_7292_(new ReMobEffectInstance(mobEffect2, 120, Math.min(effect2.m_19564_() + 1,3),pAttacker));
            }
        }
        return true;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot pEquipmentSlot) {
        return pEquipmentSlot == EquipmentSlot.MAINHAND ? this.defaultModifiers : super.m_7167_(pEquipmentSlot);
    }

    @Override
    public void m_7373_(ItemStack itemStack, @Nullable Level level, List<Component> list, TooltipFlag tooltipFlag) {
        super.m_7373_(itemStack, level, list, tooltipFlag);
        // Only the realm line is computed, from the tag; the remaining lines are fixed strings
        // with § formatting codes.
        list.add(Component.m_237115_("所需境界:").m_7220_(
                Component.m_237115_(jingjie.f_203868_().toString())));
        list.add(Component.m_237115_("-----普攻附加效果-----"));
        list.add(Component.m_237115_("灵力消耗：§b1.0"));
        list.add(Component.m_237115_("§d碎星裂甲：23%概率施加1层施加§c流血§f（每秒造成（施加者物攻*0.3+每层0.1）点物理伤害）+§c破甲§f（双防降低10%+每层5%），均持续6秒").m_130940_(ChatFormatting.GREEN));

        list.add(Component.m_237115_("------主动效果-----").m_130940_(ChatFormatting.YELLOW));
        list.add(Component.m_237115_("§d碎星一击：§b5s"));
        list.add(Component.m_237115_("灵力消耗：§b20"));
        list.add(Component.m_237115_("§d向前方重击，造成（物攻2.5+物穿2）物理伤害，若目标有§c流血§f+§c破甲§f，此技能必定暴击(独立计算，与致伤叠加)").m_130940_(ChatFormatting.GREEN));
    }

}
