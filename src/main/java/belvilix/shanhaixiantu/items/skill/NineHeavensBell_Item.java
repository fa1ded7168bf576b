/*
 * Defines a single-stack bell weapon whose main-hand modifiers add 512 magical attack and 1.5
 * attack speed. Right-click plays a sound and sets a 200-tick cooldown. On the server it then
 * calls trigger, which, after a cost-25 check, spawns a bell entity above the user carrying the
 * owner, this stack, nine feedback frames and a lifetime. hitGoal turns a hit on a living target
 * into spell damage scaled by the owner's attributes and the target's neutral-category effects.
 * The melee hook adds spell damage and a shared roll for burn, paralysis and poison. Both trigger
 * and the melee hook pass the realm tag and modifier map to usePunishment.
 */
package belvilix.shanhaixiantu.items.skill;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import belvilix.shanhaixiantu.attrubutes.AttrubutesUUID;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstance;
import belvilix.shanhaixiantu.datagens.damagetype.DamageTypeProvider;
import belvilix.shanhaixiantu.datagens.tag.RealmTagsProvider;
import belvilix.shanhaixiantu.entity.EntityRigisters;
import belvilix.shanhaixiantu.entity.skill.Nineheavensbell_Entity;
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
import net.minecraft.world.effect.MobEffectCategory;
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

public class NineHeavensBell_Item extends Item implements FromEntityFeedback {

    /**
     * Required realm tag; handed to usePunishment and shown in the tooltip.
     */
    TagKey<RealmAttributeInstance> jingjie = RealmTagsProvider.hashuashen;
    //属性加成
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;

    /**
     * Builds the immutable modifier map once; the main-hand query and usePunishment reuse it.
     */
    public NineHeavensBell_Item() {
        super(new Properties().m_41487_(1));
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.put(AttributeSHRegistries.Magical_Attack.get(), new AttributeModifier(AttrubutesUUID.Magical_Attack_add, "Weapon modifier", 512.00, AttributeModifier.Operation.ADDITION));
        builder.put(AttributeSHRegistries.ATTACK_SPEED, new AttributeModifier(AttrubutesUUID.Weapon_ATTACK_SPEED, "Weapon modifier", 1.50, AttributeModifier.Operation.ADDITION));
        this.defaultModifiers = builder.build();
    }


    //右键使用
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);

        // nextFloat is in [0, 1), so the pitch lies in (0.333, 0.5]. For example, 0 gives 0.4 /
        // 0.8 = 0.5, and 0.5 gives 0.4 / 1.0 = 0.4.
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11699_, SoundSource.NEUTRAL, 1.0F, 0.4F / (level.m_213780_().m_188501_() * 0.4F + 0.8F));

        // The cooldown is set before trigger's power check, so a failed activation still costs 10
        // s.
        player.m_36335_().m_41524_(this, 200);
        if (!level.f_46443_) {
            this.trigger(player, itemstack);
        }
        return InteractionResultHolder.m_19092_(itemstack, level.m_5776_());
    }

    @Override
    public void trigger(LivingEntity entity, ItemStack thisitemStack) {
        // Cost 25, matching the tooltip; when the check fails, nothing is spawned and
        // usePunishment is skipped.
        if (!PlayerCultivationUtil.isspiritual_power_consume(entity, 25))return;
        usePunishment(entity, jingjie, defaultModifiers);
        Nineheavensbell_Entity thisitementity = new Nineheavensbell_Entity(EntityRigisters.nineheavensbell_entity.get(), entity.m_9236_());
        // Owner, position (one block above the user) and this stack are set before the entity is
        // added to the level.
        thisitementity.m_5602_(entity);
        thisitementity.m_6034_(entity.m_20185_(), entity.m_20186_()+1, entity.m_20189_());
        thisitementity.setItem(thisitemStack);
        // Nine descending values, one for each of the nine hits the tooltip lists; all of them are
        // below the existence time of 90 set next.
        thisitementity.setFeedbackFrame(85, 75, 65, 55, 45, 35, 25, 15, 5);
        thisitementity.setExistenceTime(90);
        entity.m_9236_().m_7967_(thisitementity);
    }

    @Override
    public void hitGoal(int attackNum, Entity goalentity, Entity attackentity, Entity ownerentity) {
        // Damage is read from the owner's attributes, so a missing or non-living owner produces no
        // hit.
        if (ownerentity == null)return;
        if (!(ownerentity instanceof LivingEntity owner))return;
        DamageSource damagsoure = DamageTypeProvider.getDamageSource(goalentity.m_9236_(), DamageTypeProvider.spell, attackentity, ownerentity);
        // Base damage combines two scaled attributes. For example, magical attack 1000 and
        // penetration 100 give 1800 + 200 = 2000.
        float magicalAttack = (float) owner.m_21133_(AttributeSHRegistries.Magical_Attack.get()) * 1.8f;
        float magicalpenetration = (float) owner.m_21133_(AttributeSHRegistries.Magical_Penetration.get()) * 2.0f;
        if (goalentity instanceof LivingEntity pTarget) {
            float damage = magicalAttack + magicalpenetration;
            float fanaldamage = damage;
            // Counts the target's active effects whose category is NEUTRAL; effects of other
            // categories are ignored.
            int clearmagicnum = pTarget.m_21221_().keySet().stream().filter(effect -> effect.m_19483_() == MobEffectCategory.NEUTRAL).toList().size();
            // Each counted effect adds 20%: with two of them, 2000 × 1.4 = 2800, and with none the
            // base damage stays unchanged. Non-living goals take no damage.
            fanaldamage = damage * (1.00F + 0.20F * clearmagicnum);
            goalentity.m_6469_(damagsoure, fanaldamage);
        }
    }

    @Override
    public boolean m_7579_(ItemStack pStack, LivingEntity pTarget, LivingEntity pAttacker) {
        // usePunishment runs before the cost-4 check, so it applies even when the check fails; the
        // method returns true on every path.
        usePunishment(pAttacker, jingjie, defaultModifiers);
        if (!PlayerCultivationUtil.isspiritual_power_consume(pAttacker, 4))return true;

        float magicalAttack = (float) pAttacker.m_21133_(AttributeSHRegistries.Magical_Attack.get());
        DamageSource damagsoure = DamageTypeProvider.getDamageSource(pTarget.m_9236_(), DamageTypeProvider.spell, pAttacker, pAttacker);
        pTarget.m_6469_(damagsoure, magicalAttack * 1.00f);

        MobEffect burn = MobEffectsRegisters.burn.get();
        MobEffect paralysis = MobEffectsRegisters.paralysis.get();
        MobEffect poison = MobEffectsRegisters.poison.get();
        MobEffectInstance burnifi = pTarget.m_21124_(burn);
        MobEffectInstance paralysisifi = pTarget.m_21124_(paralysis);
        MobEffectInstance poisonifi = pTarget.m_21124_(poison);
        // 0–25 of 0–99 pass, a 26 in 100 chance; one roll covers all three effects.
        int random = pAttacker.m_217043_().m_188503_(100);
        if (random < 26){
            if (burnifi == null){
                pTarget.m_7292_(new ReMobEffectInstance(burn, 120, 0, pAttacker));
            }else {
                // Removing before re-adding makes the new instance replace the old one. The
                // amplifier goes up by one to a cap of 3, and the duration resets to 120 ticks.
                pTarget.m_21195_(burn);
                pTarget.m_7292_(new ReMobEffectInstance(burn, 120, Math.min(burnifi.m_19564_()+1, 3), pAttacker));
            }
            if (paralysisifi == null){
                pTarget.m_7292_(new ReMobEffectInstance(paralysis, 30, 0, pAttacker));
            }else {
                // Paralysis is only refreshed to 30 ticks at amplifier 0; it never stacks.
                pTarget.m_21195_(paralysis);
                pTarget.m_7292_(new ReMobEffectInstance(paralysis, 30, 0, pAttacker));
            }
            if (poisonifi == null){
                pTarget.m_7292_(new ReMobEffectInstance(poison, 160, 0, pAttacker));
            }else {
                // Poison stacks like burn, to amplifier 3 at most, and lasts 160 ticks (8 s).
                pTarget.m_21195_(poison);
                pTarget.m_7292_(new ReMobEffectInstance(poison, 160, Math.min(poisonifi.m_19564_()+1, 3), pAttacker));
            }
        }

        return true;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot pEquipmentSlot) {
        // Bonuses apply only in the main hand; other slots use the base item's modifiers.
        return pEquipmentSlot == EquipmentSlot.MAINHAND ? this.defaultModifiers : super.m_7167_(pEquipmentSlot);
    }


    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
        // Text lines are translatable components of literal text with inline § colour codes; only
        // the realm line is taken from code.
        pTooltipComponents.add(Component.m_237115_("所需境界:").m_7220_(Component.m_237115_(this.jingjie.f_203868_().toString())));
        pTooltipComponents.add(Component.m_237115_("-----普攻附加效果-----"));
        pTooltipComponents.add(Component.m_237115_("灵力消耗：§b4.0"));
        pTooltipComponents.add(Component.m_237115_("§c九霄共鸣：造成（法攻1.0）法术伤害，同时26%概率施加§c灼烧§f（每秒造成（施加者法攻*0.4+每层0.1）点法术伤害，持续6秒）+§c麻痹§f（无法移动和攻击，双防下降10%+每层5%,可释放神通,持续1.5秒）+§c中毒§f（每秒造成（施加者法攻0.2+每层0.05+目标最大气血1%+每层0.5%）点法术伤害,持续8秒）").m_130940_(ChatFormatting.GREEN));
        pTooltipComponents.add(Component.m_237115_("------主动效果-----").m_130940_(ChatFormatting.YELLOW));
        pTooltipComponents.add(Component.m_237115_("§c九霄镇魂：§b10s"));
        pTooltipComponents.add(Component.m_237115_("灵力消耗：§b25"));
        pTooltipComponents.add(Component.m_237115_("§c造成九段（法攻1.8+法穿2）法术伤害，每段额外造成（每种负状态伤害20%）伤害").m_130940_(ChatFormatting.GREEN));
    }
}
