/*
 * Defines a bell item whose active use spends 20 spiritual power, applies the realm penalty and
 * launches a ThunderBell_Entity from one block above the caster. hitGoal deals spell damage to
 * each living target it receives, based on the owner's magical attack and penetration, and adds
 * paralysis only when attackNum is 1. Melee hits spend 2 power, deal an extra spell hit scaled by
 * magical attack and may apply paralysis. The realm tag and the attribute modifiers are shared by
 * the penalty calls, the tooltip and the main-hand attribute lookup.
 */
package belvilix.shanhaixiantu.items.skill;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import belvilix.shanhaixiantu.attrubutes.AttrubutesUUID;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstance;
import belvilix.shanhaixiantu.datagens.damagetype.DamageTypeProvider;
import belvilix.shanhaixiantu.datagens.tag.RealmTagsProvider;
import belvilix.shanhaixiantu.entity.EntityRigisters;
import belvilix.shanhaixiantu.entity.skill.ThunderBell_Entity;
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
import net.minecraft.world.effect.MobEffect;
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

public class ThunderBell_Item extends Item implements FromEntityFeedback {
    /**
     * Realm tag required by this item. It is reused for every usePunishment call and for the
     * tooltip's requirement line.
     */
    TagKey<RealmAttributeInstance> jingjie = RealmTagsProvider.haszhuji;
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;
    public ThunderBell_Item() {
        super(new Item.Properties().m_41487_(1));

        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Holding the bell in the main hand adds a flat 32 magical attack and 0.6 attack speed
        // through ADDITION modifiers.
        builder.put(AttributeSHRegistries.Magical_Attack.get(), new AttributeModifier(AttrubutesUUID.Magical_Attack_add, "Weapon modifier", 32.0, AttributeModifier.Operation.ADDITION));
        builder.put(AttributeSHRegistries.ATTACK_SPEED, new AttributeModifier(AttrubutesUUID.Weapon_ATTACK_SPEED, "Weapon modifier", 0.6, AttributeModifier.Operation.ADDITION));
        this.defaultModifiers = builder.build();
    }
    /**
     * The sound and the m_36335_ call with 200 happen on every use, whether or not trigger can pay
     * its 20-point cost. trigger runs only where level.f_46443_ is false.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);

        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11699_, SoundSource.NEUTRAL, 5.0F, 2.0F);

        player.m_36335_().m_41524_(this, 200);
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

        ThunderBell_Entity projectile  = new ThunderBell_Entity(EntityRigisters.thunderbell_entity.get(), livingEntity.m_9236_());
        projectile.m_5602_(livingEntity);

        // The bell starts at the caster's x and z, one block above y. m_37251_ then receives the
        // caster's m_146909_ and m_146908_ values and 0.01f.
        projectile.m_6034_(livingEntity.m_20185_(),livingEntity.m_20186_()+1,livingEntity.m_20189_());
        projectile.setItem(itemstack);
        projectile.m_37251_(livingEntity,livingEntity.m_146909_(),livingEntity.m_146908_(),0,0.01f,0);
        projectile.setFeedbackFrame(16, 11, 6, 0);
        //设置存活时间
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
        // All three conditions must hold. A missing or non-living owner, or a non-living target,
        // skips both the damage and the paralysis.
        if(ownerentity==null
                ||!(ownerentity instanceof LivingEntity livingEntity)
                ||!(goalentity instanceof LivingEntity pTarget))
            return;

        MobEffect mobEffect = MobEffectsRegisters.paralysis.get();
        DamageSource damageSource = DamageTypeProvider.getDamageSource(pTarget.m_9236_(), DamageTypeProvider.spell, attackentity, ownerentity);
        MobEffectInstance effect = pTarget.m_21124_(mobEffect);
        // Per-hit damage is 1.2 × magical attack plus the full magical penetration. For example,
        // 50 attack and 8 penetration give 60 + 8 = 68 spell damage.
        float attackValue=(float) livingEntity.m_21133_(AttributeSHRegistries.Magical_Attack.get())*1.2f;
        float penetrationValue=(float) livingEntity.m_21133_(AttributeSHRegistries.Magical_Penetration.get());

        // Only the hit numbered 1 paralyses. Any existing paralysis is removed and replaced, so
        // the target always ends with amplifier 0 for 30 and never builds a stack.
        if(attackNum==1){
            if(effect==null) {
                pTarget.m_7292_(new ReMobEffectInstance(mobEffect, 30, 0,livingEntity));
            }else {
                pTarget.m_21195_(mobEffect);
                pTarget.m_7292_(new ReMobEffectInstance(mobEffect, 30, 0,livingEntity));
            }
        }
        // Damage is dealt to every living target that passes the guard, whether or not paralysis
        // was just added.
        goalentity.m_6469_(damageSource,attackValue+penetrationValue);
    }

    /**
     * The realm penalty runs before the 2-point cost is checked. If the cost fails, no extra
     * damage or paralysis follows, and true is still returned.
     */
    @Override
    public boolean m_7579_(ItemStack pStack, LivingEntity pTarget, LivingEntity pAttacker) {
        //触发技能惩罚
        usePunishment(pAttacker,jingjie,defaultModifiers);

        //消耗灵力
        if(!PlayerCultivationUtil.isspiritual_power_consume(pAttacker,2))
            return true;

        MobEffect mobEffect = MobEffectsRegisters.paralysis.get();
        MobEffectInstance effect = pTarget.m_21124_(mobEffect);
        float attackValue=(float) pAttacker.m_21133_(AttributeSHRegistries.Magical_Attack.get());
        // The extra hit names the attacker as both the direct and the owning entity, since no
        // projectile is involved.
        DamageSource damageSource = DamageTypeProvider.getDamageSource(pTarget.m_9236_(), DamageTypeProvider.spell, pAttacker, pAttacker);
        // The roll only gates paralysis. The spell hit is dealt in both branches on every roll, so
        // 50 magical attack adds 50 spell damage to each paid hit.
        int i = pAttacker.m_217043_().m_188503_(100);
        if(effect==null) {
            // 17%概率上buff
            if (i<17){
                pTarget.m_7292_(new ReMobEffectInstance(mobEffect, 30, 0,pAttacker));
            }
            pTarget.m_6469_(damageSource,attackValue*1.0f);
        }else {
            // 17%概率上buff
            if (i<17){
                // An existing paralysis is removed and re-added at amplifier 0 for 30, which
                // refreshes its duration rather than stacking it.
                pTarget.m_21195_(mobEffect);
                pTarget.m_7292_(new ReMobEffectInstance(mobEffect, 30, 0,pAttacker));
            }
            pTarget.m_6469_(damageSource,attackValue*1.0f);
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
        list.add(Component.m_237115_("所需境界:").m_7220_(
                Component.m_237115_(jingjie.f_203868_().toString())));
        list.add(Component.m_237115_("-----普攻附加效果-----"));
        list.add(Component.m_237115_("灵力消耗：§b2.0"));
        list.add(Component.m_237115_("§a雷纹：额外造成（法攻1.0）法术伤害，17%概率施加§c麻痹§f(无法移动和攻击，双防下降10%+每层5%,可释放神通,持续1.5秒)").m_130940_(ChatFormatting.GREEN));
        list.add(Component.m_237115_("------主动效果-----").m_130940_(ChatFormatting.YELLOW));
        list.add(Component.m_237115_("§b雷音震荡：§b10s"));
        list.add(Component.m_237115_("灵力消耗：§b20"));
        list.add(Component.m_237115_("§b以自身为中心释放音波，对周围敌人造成四段伤害，每段（法攻1.2+法穿1）法术伤害，第四段伤害§c麻痹§f1.5秒").m_130940_(ChatFormatting.GREEN));

    }

}
