/*
 * Defines a single-stack mirror weapon that grants magical attack and attack speed in the main
 * hand and adds spell damage, with a chance of burn and paralysis, on melee hits. Right-clicking
 * plays a sound and sets a 200-tick cooldown on both sides. Then, on the server only, it calls
 * trigger, which spends 15 and gives the user the reflect effect. Both trigger and the melee hook
 * hand the realm tag and modifier map to usePunishment, and the tooltip shows the same tag.
 */
package belvilix.shanhaixiantu.items.skill;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import belvilix.shanhaixiantu.attrubutes.AttrubutesUUID;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstance;
import belvilix.shanhaixiantu.datagens.damagetype.DamageTypeProvider;
import belvilix.shanhaixiantu.datagens.tag.RealmTagsProvider;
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

public class HeavenlyMirror_Item extends Item implements FromEntityFeedback {

    /**
     * Required realm tag; passed to usePunishment on each use and printed in the tooltip by its
     * location.
     */
    TagKey<RealmAttributeInstance> jingjie = RealmTagsProvider.hasyuanying;
    //属性加成
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;

    /**
     * Builds the immutable modifier map once, so every main-hand query and usePunishment call
     * shares the same instance.
     */
    public HeavenlyMirror_Item() {
        super(new Properties().m_41487_(1));
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.put(AttributeSHRegistries.Magical_Attack.get(), new AttributeModifier(AttrubutesUUID.Magical_Attack_add, "Weapon modifier", 200.00, AttributeModifier.Operation.ADDITION));
        builder.put(AttributeSHRegistries.ATTACK_SPEED, new AttributeModifier(AttrubutesUUID.Weapon_ATTACK_SPEED, "Weapon modifier", 1.00, AttributeModifier.Operation.ADDITION));
        this.defaultModifiers = builder.build();
    }


    //右键使用
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);

        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11923_, SoundSource.NEUTRAL, 10F, 1.5F);

        // The 200-tick (10 s) cooldown is set before trigger runs its power check, so an
        // activation that fails the check still costs the cooldown.
        player.m_36335_().m_41524_(this, 200);
        // Power use and effects are applied only on the server; the client just returns the
        // result.
        if (!level.f_46443_) {
            this.trigger(player, itemstack);
        }
        return InteractionResultHolder.m_19092_(itemstack, level.m_5776_());
    }

    @Override
    public void trigger(LivingEntity entity, ItemStack thisitemStack) {
        // Returning here skips both usePunishment and the effect when the cost-15 check fails.
        if (!PlayerCultivationUtil.isspiritual_power_consume(entity, 15))return;
        usePunishment(entity, jingjie, defaultModifiers);
        // 60 ticks is the 3 seconds the tooltip gives the reflect window.
        entity.m_7292_(new ReMobEffectInstance(MobEffectsRegisters.heavenly_mirror_reflect.get(), 60, 0, entity));
    }

    @Override
    public void hitGoal(int attackNum, Entity goalentity, Entity attackentity, Entity ownerentity) {

    }

    /**
     * usePunishment runs before the cost-3 check, so it applies even when the check fails; every
     * path returns true.
     */
    @Override
    public boolean m_7579_(ItemStack pStack, LivingEntity pTarget, LivingEntity pAttacker) {
        usePunishment(pAttacker, jingjie, defaultModifiers);
        if (!PlayerCultivationUtil.isspiritual_power_consume(pAttacker, 3))return true;

        float magicalAttack = (float) pAttacker.m_21133_(AttributeSHRegistries.Magical_Attack.get());
        DamageSource damagsoure = DamageTypeProvider.getDamageSource(pTarget.m_9236_(), DamageTypeProvider.spell, pAttacker, pAttacker);
        // Bonus damage equals the attacker's whole magical attack, which includes the +200
        // modifier while the mirror is held.
        pTarget.m_6469_(damagsoure, magicalAttack * 1.00f);

        MobEffect burn = MobEffectsRegisters.burn.get();
        MobEffect paralysis = MobEffectsRegisters.paralysis.get();
        MobEffectInstance burnifi = pTarget.m_21124_(burn);
        MobEffectInstance paralysisifi = pTarget.m_21124_(paralysis);
        // nextInt(100) gives 0–99, so 0–22 pass: a 23 in 100 chance, and one roll decides both
        // effects.
        int random = pAttacker.m_217043_().m_188503_(100);
        if (random < 23){
            if (burnifi == null){
                pTarget.m_7292_(new ReMobEffectInstance(burn, 120, 0, pAttacker));
            }else {
                // Removing first lets the new instance replace the old one rather than being
                // merged by addEffect. The amplifier rises by one and is capped at 3 (1 → 2, 3 →
                // 3), and the duration resets to 120 ticks.
                pTarget.m_21195_(burn);
                pTarget.m_7292_(new ReMobEffectInstance(burn, 120, Math.min(burnifi.m_19564_()+1, 3), pAttacker));
            }
            if (paralysisifi == null){
                pTarget.m_7292_(new ReMobEffectInstance(paralysis, 30, 0, pAttacker));
            }else {
                // Paralysis does not stack; it is only refreshed to 30 ticks at amplifier 0 with
                // the new attacker.
                pTarget.m_21195_(paralysis);
                pTarget.m_7292_(new ReMobEffectInstance(paralysis, 30, 0, pAttacker));
            }
        }

        return true;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot pEquipmentSlot) {
        return pEquipmentSlot == EquipmentSlot.MAINHAND ? this.defaultModifiers : super.m_7167_(pEquipmentSlot);
    }


    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
        // Each line is a translatable component built from literal text, so it shows as written
        // unless a matching key exists. The § codes colour it inline. Only the realm line is
        // computed.
        pTooltipComponents.add(Component.m_237115_("所需境界:").m_7220_(Component.m_237115_(this.jingjie.f_203868_().toString())));
        pTooltipComponents.add(Component.m_237115_("-----普攻附加效果-----"));
        pTooltipComponents.add(Component.m_237115_("灵力消耗：§b3.0"));
        pTooltipComponents.add(Component.m_237115_("§d镜光灼魂：额外造成（法攻1.0）法术伤害，23%概率同时施加§c灼烧§f（每秒造成（施加者法攻*0.4+每层0.1）点法术伤害，持续6秒）+§c麻痹§f（无法移动和攻击，双防下降10%+每层5%,可释放神通,持续1.5秒）").m_130940_(ChatFormatting.GREEN));
        pTooltipComponents.add(Component.m_237115_("------主动效果-----").m_130940_(ChatFormatting.YELLOW));
        pTooltipComponents.add(Component.m_237115_("§d天罡镜反：§b10s"));
        pTooltipComponents.add(Component.m_237115_("灵力消耗：§b15"));
        pTooltipComponents.add(Component.m_237115_("§d开启后3秒内反射所有指向性法术攻击跟大多数间接伤害（反射伤害为原伤害80%），并给施法者叠加1层§c灼烧§f（持续6秒）").m_130940_(ChatFormatting.GREEN));
    }
}
