/*
 * Defines a one-per-stack weapon that adds 256 physical attack and 2.0 attack speed in the main
 * hand, and runs both its melee hits and a right-click skill through the mod's spirit-power check
 * and usePunishment. Right-clicking plays a sound and sets a 100-tick cooldown. On the server
 * only, it then calls trigger, which spawns a slash entity carrying this stack. hitGoal turns a
 * hit, reported with an attacking entity and its owner, into physical damage, true damage and
 * three stacking debuffs. Melee hits instead roll a 26% chance for the same debuffs, and the
 * tooltip lists these costs and effects.
 */
package belvilix.shanhaixiantu.items.skill;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import belvilix.shanhaixiantu.attrubutes.AttrubutesUUID;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstance;
import belvilix.shanhaixiantu.datagens.damagetype.DamageTypeProvider;
import belvilix.shanhaixiantu.datagens.tag.RealmTagsProvider;
import belvilix.shanhaixiantu.entity.EntityRigisters;
import belvilix.shanhaixiantu.entity.skill.World_Ender_Slash_Entity;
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

public class WorldDestroyerBlade_Item extends Item implements FromEntityFeedback {
    /**
     * Realm tag handed to usePunishment on every skill use and melee hit, and shown by its id in
     * the tooltip.
     */
    TagKey<RealmAttributeInstance> jingjie = RealmTagsProvider.hashuashen;
    /**
     * Built once in the constructor and never changed; m_7167_ returns it only for the main-hand
     * slot, so the bonuses apply only while the blade is held there.
     */
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;

    public WorldDestroyerBlade_Item() {
        super(new Item.Properties().m_41487_(1));
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // ADDITION operation: the flat 256 is added to the holder's base physical attack before
        // any multiplying modifiers apply.
        builder.put(AttributeSHRegistries.Physical_Attack, new AttributeModifier(AttrubutesUUID.Weapon_Physical_Attack_add, "Weapon modifier", 256, AttributeModifier.Operation.ADDITION));

        builder.put(AttributeSHRegistries.ATTACK_SPEED, new AttributeModifier(AttrubutesUUID.Weapon_ATTACK_SPEED, "Weapon modifier", 2.0D, AttributeModifier.Operation.ADDITION));
        this.defaultModifiers = builder.build();
    }

    /**
     * Right-click handler: the sound and the cooldown run on both client and server, while trigger
     * runs only when f_46443_ is false, that is, on the server.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        // Pitch is 0.4 divided by a value in [0.8, 1.2), because the random float lies in [0, 1);
        // e.g. 0.5 gives 0.4 / 1.0 = 0.4, so the pitch always falls in (0.333, 0.5].
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12317_, SoundSource.NEUTRAL, 1.5F, 0.4F / (level.m_213780_().m_188501_() * 0.4F + 0.8F));
        // 100 ticks at 20 ticks per second is the 5 s cooldown shown in the tooltip.
        player.m_36335_().m_41524_(this, 100);
        if (!level.f_46443_) {

            trigger(player, itemstack);
        }

        // Returns success on the client and consume on the server, with the stack itself
        // unchanged.
        return InteractionResultHolder.m_19092_(itemstack, level.m_5776_());
    }

    /**
     * If the 15 spirit-power check is refused, it returns before usePunishment and spawns nothing.
     * Otherwise the slash entity is owned by the user, placed one block above the user's feet,
     * given this stack and its two timing values, then added to the user's level.
     */
    @Override
    public void trigger(LivingEntity livingEntity, ItemStack itemstack) {
        if (!PlayerCultivationUtil.isspiritual_power_consume(livingEntity, 15f)) {
            return;
        }
        usePunishment(livingEntity, jingjie, defaultModifiers);
        World_Ender_Slash_Entity entity = new World_Ender_Slash_Entity(EntityRigisters.world_ender_slash_entity.get(), livingEntity.m_9236_());
        entity.m_5602_(livingEntity);
        entity.m_6034_(livingEntity.m_20185_(), livingEntity.m_20186_() + 1, livingEntity.m_20189_());
        entity.setItem(itemstack);
        entity.setFeedbackFrame(30);
        entity.setExistenceTime(40);
        livingEntity.m_9236_().m_7967_(entity);


    }

    /**
     * Acts only when the owner is a LivingEntity, because the owner's attributes set the damage;
     * attackNum is not read. Example: physical attack 300 and penetration 40 give damage 900 and
     * trueDamage 60.
     */
    @Override
    public void hitGoal(int attackNum, Entity goalentity, Entity attackentity, Entity ownerentity) {
        if (ownerentity != null && ownerentity instanceof LivingEntity livingEntity) {
            // The two sources share the same attacking entity and owner and differ only in damage
            // type.
            DamageSource zhenshangdamageSource = DamageTypeProvider.getDamageSource(goalentity.m_9236_(), DamageTypeProvider.zhenshang, attackentity, ownerentity);
            DamageSource damageSource = DamageTypeProvider.getDamageSource(goalentity.m_9236_(), DamageTypeProvider.physical, attackentity, ownerentity);

            float damage = (float) livingEntity.m_21133_(AttributeSHRegistries.Physical_Attack) * 3f;
            float trueDamage = (float) livingEntity.m_21133_(AttributeSHRegistries.Physical_Penetration.get()) * 1.5f;

            if (goalentity instanceof LivingEntity pTarget) {
                // true damage: subtract health directly, bypassing defenses
                pTarget.m_21153_(pTarget.m_21223_() - trueDamage);
                // If the direct health cut alone leaves the target dead or dying, die runs with
                // the physical source before the two hurt calls.
                if (pTarget.m_21224_()) {
                    pTarget.m_6667_(damageSource);
                }
                // Physical damage is dealt first, then trueDamage under the zhenshang source.
                pTarget.m_6469_(damageSource, damage);
                pTarget.m_6469_(zhenshangdamageSource, trueDamage);

                MobEffect mobEffect = MobEffectsRegisters.bleeding.get();//流血
                MobEffect mobEffect1 = MobEffectsRegisters.armor_shred.get();//破甲
                MobEffect mobEffect2 = MobEffectsRegisters.weakness.get();//虚弱

                MobEffectInstance effect = pTarget.m_21124_(mobEffect);
                MobEffectInstance effect1 = pTarget.m_21124_(mobEffect1);
                MobEffectInstance effect2 = pTarget.m_21124_(mobEffect2);
                // Rule for each debuff: if absent, add it at amplifier 0 for 160 ticks (8 s); if
                // present, remove it and add it back one level higher, capped at 3 (2 becomes 3, 3
                // stays 3), with the duration reset to 8 s.
                if (effect == null) {
                    pTarget.m_7292_(new ReMobEffectInstance(mobEffect, 8 * 20, 0, livingEntity));
                } else {
                    pTarget.m_21195_(mobEffect);
                    pTarget.m_7292_(new ReMobEffectInstance(mobEffect, 8 * 20, Math.min(effect.m_19564_() + 1, 3), livingEntity));
                }
                if (effect1 == null) {
                    pTarget.m_7292_(new ReMobEffectInstance(mobEffect1, 8 * 20, 0, livingEntity));
                } else {
                    pTarget.m_21195_(mobEffect1);
                    pTarget.m_7292_(new ReMobEffectInstance(mobEffect1, 8 * 20, Math.min(effect1.m_19564_() + 1, 3), livingEntity));
                }
                if (effect2 == null) {
                    pTarget.m_7292_(new ReMobEffectInstance(mobEffect2, 8 * 20, 0, livingEntity));
                } else {
                    pTarget.m_21195_(mobEffect2);
                    pTarget.m_7292_(new ReMobEffectInstance(mobEffect2, 8 * 20, Math.min(effect2.m_19564_() + 1, 3), livingEntity));
                }

            }
        }
    }

    /**
     * Melee-hit hook: usePunishment runs before the 1.2 spirit-power check, so it applies even
     * when the check fails. A failed check only skips the debuff roll, and the method returns true
     * either way.
     */
    @Override
    public boolean m_7579_(ItemStack pStack, LivingEntity pTarget, LivingEntity pAttacker) {
        usePunishment(pAttacker, jingjie, defaultModifiers);
        if (!PlayerCultivationUtil.isspiritual_power_consume(pAttacker, 1.2f)) {
            return true;
        }

        MobEffect mobEffect = MobEffectsRegisters.bleeding.get();//流血
        MobEffect mobEffect1 = MobEffectsRegisters.armor_shred.get();//破甲
        MobEffect mobEffect2 = MobEffectsRegisters.weakness.get();//虚弱

        MobEffectInstance effect = pTarget.m_21124_(mobEffect);
        MobEffectInstance effect1 = pTarget.m_21124_(mobEffect1);
        MobEffectInstance effect2 = pTarget.m_21124_(mobEffect2);
        // nextInt(100) yields 0 to 99 and only 0 to 25 pass, a 26-in-100 chance that matches the
        // tooltip.
        int i = pAttacker.m_217043_().m_188503_(100);
        if (i < 26) {
            // Same stacking rule as hitGoal, but each debuff lasts 120 ticks (6 s).
            if (effect == null) {
                pTarget.m_7292_(new ReMobEffectInstance(mobEffect, 6 * 20, 0, pAttacker));
            } else {
                pTarget.m_21195_(mobEffect);
                pTarget.m_7292_(new ReMobEffectInstance(mobEffect, 6 * 20, Math.min(effect.m_19564_() + 1, 3), pAttacker));
            }
            if (effect1 == null) {
                pTarget.m_7292_(new ReMobEffectInstance(mobEffect1, 6 * 20, 0, pAttacker));
            } else {
                pTarget.m_21195_(mobEffect1);
                pTarget.m_7292_(new ReMobEffectInstance(mobEffect1, 6 * 20, Math.min(effect1.m_19564_() + 1, 3), pAttacker));
            }
            if (effect2 == null) {
                pTarget.m_7292_(new ReMobEffectInstance(mobEffect2, 6 * 20, 0, pAttacker));
            } else {
                pTarget.m_21195_(mobEffect2);
                pTarget.m_7292_(new ReMobEffectInstance(mobEffect2, 6 * 20, Math.min(effect2.m_19564_() + 1, 3), pAttacker));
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
        // Vanilla lines come first, then the required realm's tag id and fixed text. The literal
        // strings are used as translation keys, which show as written when no translation matches.
        super.m_7373_(itemStack, level, list, tooltipFlag);

        list.add(Component.m_237115_("所需境界:").m_7220_(Component.m_237115_(jingjie.f_203868_().toString())));
        list.add(Component.m_237115_("-----普攻附加效果-----"));
        list.add(Component.m_237115_("灵力消耗：§b1.2"));
        // The text is typed by hand, so keep it in step with the 26% roll, the 120-tick durations
        // and the 1.2 cost in m_7579_.
        list.add(Component.m_237115_("§c灭世撕裂：26%概率同时施加§c流血§f（每秒造成（施加者物攻*0.3+每层0.1）+§c破甲§f（双防-10%+每层5%）+§c虚弱§f（双攻-25%+每层5%），均持续6秒").m_130940_(ChatFormatting.GREEN));
        list.add(Component.m_237115_("------主动效果-----").m_130940_(ChatFormatting.YELLOW));
        // Keep in step with the 100-tick cooldown in m_7203_ and the 15 cost checked in trigger.
        list.add(Component.m_237115_("§c灭世狂斩：§b5s"));
        list.add(Component.m_237115_("灵力消耗：§b" + 15));
        list.add(Component.m_237115_("§c对目标造成（物攻3.0）物理伤害外加§c真害§f（物穿1.5），真害无视一切防御方式，并施加§c流血+破甲+虚弱§f三重状态，持续8秒").m_130940_(ChatFormatting.GREEN));


    }
}
