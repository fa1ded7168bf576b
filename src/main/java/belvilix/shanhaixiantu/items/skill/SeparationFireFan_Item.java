/*
 * Defines a fan weapon with a bonus on melee hits and an area skill. Using it plays a sound and
 * sets a 120-tick cooldown. When the level flag is false it also calls trigger, which pays 20
 * spirit power and places a storm entity at the point the user aims at within 15 blocks. hitGoal
 * takes a target, an attacker and an owner: it may add or stack burn, may add weakness, and deals
 * spell damage based on attack plus penetration. Melee hits pay 2.5 power for bonus spell damage
 * and a chance of burn. The realm tag and the fixed modifier map are used by both paths and passed
 * to usePunishment.
 */
package belvilix.shanhaixiantu.items.skill;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import belvilix.shanhaixiantu.attrubutes.AttrubutesUUID;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstance;
import belvilix.shanhaixiantu.datagens.damagetype.DamageTypeProvider;
import belvilix.shanhaixiantu.datagens.tag.RealmTagsProvider;
import belvilix.shanhaixiantu.entity.EntityRigisters;
import belvilix.shanhaixiantu.entity.skill.SeparationFireFan_Entity;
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

public class SeparationFireFan_Item extends Item implements FromEntityFeedback {
    /**
     * Realm tag shown as the required realm in the tooltip and handed to usePunishment on every
     * skill and melee use.
     */
    TagKey<RealmAttributeInstance> jingjie = RealmTagsProvider.hasjindan;
    /**
     * Built once in the constructor and never changed afterward; the same map is returned for the
     * main hand and passed to usePunishment.
     */
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;

    public SeparationFireFan_Item() {
        super(new Properties().m_41487_(1));
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Flat additive bonuses of 80 magical attack and 0.8 attack speed, each under a fixed UUID
        // from AttrubutesUUID.
        builder.put(AttributeSHRegistries.Magical_Attack.get(),
                new AttributeModifier(AttrubutesUUID.Magical_Attack_add, "Weapon modifier", 80, AttributeModifier.Operation.ADDITION));
        builder.put(AttributeSHRegistries.ATTACK_SPEED,
                new AttributeModifier(AttrubutesUUID.Weapon_ATTACK_SPEED, "Weapon modifier", 0.8D, AttributeModifier.Operation.ADDITION));
        this.defaultModifiers = builder.build();
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        //放出音效
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11923_, SoundSource.NEUTRAL, 10.0F, 1.5F);
        //添加冷却
        player.m_36335_().m_41524_(this, 120);
        // trigger is reached only when the level flag is false. The sound and the cooldown above
        // run in every case, so the cooldown starts even if trigger then refuses for lack of
        // spirit power; 120 ticks is the 6 s shown in the tooltip.
        if (!level.f_46443_)trigger(player, itemstack);
        return InteractionResultHolder.m_19092_(itemstack, level.m_5776_());
    }


    /**
     * Returns early on the next line, with nothing punished or spawned, when 20 spirit power
     * cannot be paid.
     */
    @Override
    public void trigger(LivingEntity livingEntity, ItemStack itemstack) {
        //灵力更新
        if (!PlayerCultivationUtil.isspiritual_power_consume(livingEntity,20))return;
        usePunishment(livingEntity,jingjie,defaultModifiers);
        SeparationFireFan_Entity entity = new SeparationFireFan_Entity(EntityRigisters.separationfirefan_entity.get(),livingEntity.m_9236_());
        entity.m_5602_(livingEntity);
        //射线
        HitResult hitResult = ProjectileUtil.m_278180_(livingEntity, (entityHitResult) -> !livingEntity.equals(entityHitResult), 15.0D);
        // Default is the user's own position, kept when the ray hits neither an entity nor a
        // block.
        BlockPos blockPos = livingEntity.m_20097_();
        if (hitResult instanceof EntityHitResult entityHitResult){
            // On an entity hit the storm goes to that entity's position rather than to the exact
            // ray point.
            blockPos = entityHitResult.m_82443_().m_20097_();
        }else if(hitResult instanceof BlockHitResult blockHitResult){
            blockPos = blockHitResult.m_82425_();
        }
        //设置发射位置
        entity.m_146884_(blockPos.m_252807_().m_82520_(0.0D,1.0D,0.0D));
        entity.setItem(itemstack);
        entity.m_37251_(livingEntity, livingEntity.m_146909_(), livingEntity.m_146908_(), 0.0F, 0.03F, 0.0F);
        // Six frame values spaced 10 apart, with an existence time of 60. At 20 ticks a second
        // this lines up with the tooltip's 3 s storm that hits every 0.5 s.
        entity.setFeedbackFrame(60,50,40,30,20,10);
        entity.setExistenceTime(60);
        livingEntity.m_9236_().m_7967_(entity);
    }

    /**
     * Acts only when both owner and target are living, and attackNum is not read. Damage is 1.2 ×
     * the owner's magical attack plus 1.5 × the owner's magical penetration; for example, 100
     * attack and 20 penetration give 120 + 30 = 150.
     */
    @Override
    public void hitGoal(int attackNum, Entity goalentity, Entity attackentity, Entity ownerentity){
        if (ownerentity != null && ownerentity instanceof LivingEntity owner&&goalentity instanceof LivingEntity goal){
            MobEffect burn = MobEffectsRegisters.burn.get();
            MobEffect weakness = MobEffectsRegisters.weakness.get();
            DamageSource damageSource = DamageTypeProvider.getDamageSource(goal.m_9236_(),DamageTypeProvider.spell, attackentity, ownerentity);
            // Captured before any removal, so the new level and the weakness test below both use
            // the burn level the target had before this hit.
            MobEffectInstance mobEffectInstance = goal.m_21124_(burn);
            float atk = (float)owner.m_21133_(AttributeSHRegistries.Magical_Attack.get());
            float mpt = (float)owner.m_21133_(AttributeSHRegistries.Magical_Penetration.get());
            atk = atk*1.2f;
            mpt = mpt*1.5f;
            // A draw below 30 out of 100 gives the tooltip's 30% chance; it is rolled on the
            // target's random source.
            int i = goal.m_217043_().m_188503_(100);
            if (mobEffectInstance == null){
                // No burn yet: on success the target gets a fresh level-0 burn for 100 ticks,
                // credited to the owner.
                if (i < 30)goal.m_7292_(new ReMobEffectInstance(burn,100,0,owner));
            }else{
                if (i < 30){
                    goal.m_21195_(burn);
                    // Removing and re-adding resets the duration to 100 ticks. The level rises by
                    // one and is capped at 3, so 1 becomes 2 and 3 stays 3.
                    goal.m_7292_(new ReMobEffectInstance(burn,100,Math.min(mobEffectInstance.m_19564_()+1,3),owner));
                }
                // Weakness depends only on the old burn level, not on the roll. A target already
                // at level 3 has weakness reset to level 0 for 100 ticks on every hit.
                if (mobEffectInstance.m_19564_() >= 3){
                    goal.m_21195_(weakness);
                    goal.m_7292_(new ReMobEffectInstance(weakness,100,0,owner));
                }
            }
            // Damage is dealt after the effects, whether or not the roll succeeded.
            goalentity.m_6469_(damageSource,atk+mpt);
        }
    }

    //左键攻击
    @Override
    public boolean m_7579_(ItemStack pStack, LivingEntity pTarget, LivingEntity pAttacker) {
        // usePunishment runs before the spirit check, so it applies even when the 2.5 cost cannot
        // be paid; the method returns true on both paths.
        usePunishment(pAttacker,jingjie,defaultModifiers);
        //灵力更新
        if (!PlayerCultivationUtil.isspiritual_power_consume(pAttacker,2.5f))return true;
        MobEffect burn = MobEffectsRegisters.burn.get();
        MobEffectInstance mobEffectInstance = pTarget.m_21124_(burn);
        // Bonus damage equals the attacker's full magical attack, a factor of 1, matching the
        // tooltip's 1.0.
        float damage = (float)pAttacker.m_21133_(AttributeSHRegistries.Magical_Attack.get());
        DamageSource damageSource = DamageTypeProvider.getDamageSource(pTarget.m_9236_(),DamageTypeProvider.spell, pAttacker, pAttacker);
        // The roll uses the attacker's random source. A draw below 20 out of 100 is the 20% burn
        // chance, and melee burn never adds weakness.
        int i = pAttacker.m_217043_().m_188503_(100);
        if (mobEffectInstance == null){
            if (i < 20)pTarget.m_7292_(new ReMobEffectInstance(burn,100,0,pAttacker));
            pTarget.m_6469_(damageSource,damage*1);
        }else{
            if (i < 20){
                pTarget.m_21195_(burn);
                // Same rule as in hitGoal: reset the duration and raise the level by one, capped
                // at 3.
                pTarget.m_7292_(new ReMobEffectInstance(burn,100,Math.min(mobEffectInstance.m_19564_()+1,3),pAttacker));
            }
            pTarget.m_6469_(damageSource,damage*1);
        }
        return true;
    }


    //装备属性
    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot pEquipmentSlot) {
        // Modifiers apply only in the main hand; every other slot falls back to the superclass.
        return (pEquipmentSlot == EquipmentSlot.MAINHAND) ? this.defaultModifiers : super.m_7167_(pEquipmentSlot);
    }

    @Override
    public void m_7373_(ItemStack itemStack, @Nullable Level level, List<Component> list, TooltipFlag tooltipFlag) {
        super.m_7373_(itemStack, level, list, tooltipFlag);
        // The realm line prints the tag's location as text. The other lines are fixed strings that
        // repeat this class's numbers (2.5 and 20 power, 20% and 30% chances, the 120-tick
        // cooldown as 6 s), so they must be edited by hand when those numbers change.
        list.add(Component.m_237115_("所需境界:").m_7220_(Component.m_237115_(jingjie.f_203868_().toString())));
        list.add(Component.m_237115_("-----普攻附加效果-----"));
        list.add(Component.m_237115_("灵力消耗："+"§b"+2.5));
        list.add(Component.m_237115_("§a炎风："+"额外造成（法攻1.0）法术伤害，20%概率施加1层§c灼烧§f（每秒造成（施加者法攻*0.4+每层0.1）点法术伤害，持续5秒）").m_130940_(ChatFormatting.GREEN));
        list.add(Component.m_237115_("------主动效果-----").m_130940_(ChatFormatting.YELLOW));
        list.add(Component.m_237115_("§e烈焰风暴："+"§b"+6+"s"));
        list.add(Component.m_237115_("灵力消耗："+"§b"+20));
        list.add(Component.m_237115_("§e在目标区域制造持续3秒的火焰风暴，每0.5秒造成（法攻1.2+法穿1.5）法术伤害，每段伤害有30%概率叠加1层§c灼烧§f，3层时自动触发§c虚弱§f（双攻减少25%+每层5%，持续5秒）").m_130940_(ChatFormatting.GREEN));
    }
}
