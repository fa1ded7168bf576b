/*
 * Defines a bamboo-sword weapon item whose main-hand modifiers add 8 physical attack and 0.8
 * attack speed. The same modifier set is also what usePunishment sums when the holder lacks the
 * required realm. Using the item plays a sound, starts a cooldown and, when level.f_46443_ is
 * false, calls trigger, which spends 10 spiritual power and spawns a Bamboo_Sword_Entity carrying
 * the stack. hitGoal turns a numbered strike into damage scaled from the owner's physical attack,
 * and melee hits through m_7579_ may add or stack bleeding.
 */
package belvilix.shanhaixiantu.items.skill;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import belvilix.shanhaixiantu.attrubutes.AttrubutesUUID;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstance;
import belvilix.shanhaixiantu.datagens.damagetype.DamageTypeProvider;
import belvilix.shanhaixiantu.datagens.tag.RealmTagsProvider;
import belvilix.shanhaixiantu.entity.EntityRigisters;
import belvilix.shanhaixiantu.entity.skill.Bamboo_Sword_Entity;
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

public class Bamboo_Sword_Item extends Item implements FromEntityFeedback {
    /**
     * Realm tag the holder must have; usePunishment checks it and the tooltip prints it from its
     * f_203868_() value.
     */
    TagKey<RealmAttributeInstance> jingjie=RealmTagsProvider.haslianqi;
    /**
     * Built once in the constructor and shared by every call; it is returned for the main hand and
     * also summed by usePunishment, so changing an amount here changes the penalty too.
     */
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;
    public Bamboo_Sword_Item(){
        super((new Item.Properties()).m_41487_(1));
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Both modifiers are ADDITION; their amounts 8 and 0.8 sum to 8.8, which usePunishment
        // multiplies by 0.8 into 7.04 of penalty damage.
        builder.put(AttributeSHRegistries.Physical_Attack, new AttributeModifier(AttrubutesUUID.Weapon_Physical_Attack_add, "Weapon modifier", 8, AttributeModifier.Operation.ADDITION));
        builder.put(AttributeSHRegistries.ATTACK_SPEED, new AttributeModifier(AttrubutesUUID.Weapon_ATTACK_SPEED, "Weapon modifier", 0.8, AttributeModifier.Operation.ADDITION));
        this.defaultModifiers = builder.build();
    }
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {

        ItemStack itemstack = player.m_21120_(hand);
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_11857_,SoundSource.NEUTRAL, 0.5F, 0.4F / (level.m_213780_().m_188501_() * 0.4F + 0.8F));
        // The cooldown is set before the side check and whether or not trigger later succeeds, so
        // a use with too little spiritual power still locks the item for 40.
        player.m_36335_().m_41524_(this, 40);
        // Only the branch where f_46443_ is false spends power and spawns the entity; the other
        // side only plays the sound and sets the cooldown.
        if (!level.f_46443_) {
            trigger(player,itemstack);
        }
        return InteractionResultHolder.m_19092_(itemstack, level.m_5776_());
    }
    @Override
    public void trigger(LivingEntity livingEntity, ItemStack itemstack) {
        // The cost is checked first, so when it fails nothing is spawned and usePunishment is
        // skipped, unlike m_7579_ where the penalty comes before the cost.
        if (!PlayerCultivationUtil.isspiritual_power_consume(livingEntity,10)) return;
        usePunishment(livingEntity,jingjie,defaultModifiers);
        Bamboo_Sword_Entity bamboo_sword_entity=new Bamboo_Sword_Entity(EntityRigisters.Bamboo_Sword_Entity.get(),livingEntity.m_9236_());
        bamboo_sword_entity.m_5602_(livingEntity);
        // Placed one block above the user's position, then aimed from the user's two angle values
        // in the next calls.
        bamboo_sword_entity.m_6034_(livingEntity.m_20185_(), livingEntity.m_20186_() + 1, livingEntity.m_20189_());
        bamboo_sword_entity.setItem(itemstack);
        bamboo_sword_entity.m_37251_(livingEntity, livingEntity.m_146909_(), livingEntity.m_146908_(), 0.0F, 0.02f, 0.0F);
        // Three frame values, all below the existence time of 21 set next.
        bamboo_sword_entity.setFeedbackFrame(20,15,10);
        bamboo_sword_entity.setExistenceTime(21);
        livingEntity.m_9236_().m_7967_(bamboo_sword_entity);
    }
    @Override
    public void hitGoal(int attackNum,Entity goalentity,Entity attackentity,Entity ownerentity) {
        // The owner must be a LivingEntity so its physical attack can be read; with a null or
        // non-living owner no damage or effect is applied.
        if(ownerentity!=null&&ownerentity instanceof LivingEntity){
            LivingEntity livingEntity=(LivingEntity) ownerentity;
            DamageSource damageSource= DamageTypeProvider.getDamageSource(goalentity.m_9236_(),DamageTypeProvider.sworddamage,attackentity, ownerentity);
            // Read when the hit lands, not when the entity was spawned.
            float damage= (float) livingEntity.m_21133_(AttributeSHRegistries.Physical_Attack);
            // attackNum 1 is the strong strike: with 20 physical attack it deals 30 and adds or
            // upgrades bleeding, while any other attackNum deals 24 and adds no effect.
            if(attackNum==1){
                goalentity.m_6469_(damageSource,damage*1.5f);
                if(goalentity instanceof LivingEntity){
                    LivingEntity pTarget=(LivingEntity) goalentity;
                    MobEffectInstance mobEffectInstance = pTarget.m_21124_(MobEffectsRegisters.bleeding.get());
                    // No bleeding yet: apply amplifier 0 for 120, with the owner recorded as its
                    // source.
                    if(mobEffectInstance==null) {
                        pTarget.m_7292_(new ReMobEffectInstance(MobEffectsRegisters.bleeding.get(),120,0,livingEntity));
                    }else {
                        // Existing bleeding is removed and re-added one amplifier higher, capped
                        // at 3: amplifier 1 becomes 2 and 3 stays 3, and the duration resets to
                        // 120 either way.
                        pTarget.m_21195_(MobEffectsRegisters.bleeding.get());
                        pTarget.m_7292_(new ReMobEffectInstance(MobEffectsRegisters.bleeding.get(),120,Math.min(mobEffectInstance.m_19564_()+1,3),livingEntity));
                    }
                }
            }else {
                goalentity.m_6469_(damageSource,damage*1.2f);
            }
        }

    }
    @Override
    public boolean m_7579_(ItemStack pStack, LivingEntity pTarget, LivingEntity pAttacker) {
        // The realm penalty runs before the cost check, so an under-realm player is hurt on every
        // hit even when the 0.5 power cost fails.
        usePunishment(pAttacker,jingjie,defaultModifiers);
        // When the holder cannot pay 0.5 power the hit still reports true, just without any
        // bleeding roll.
        if(!PlayerCultivationUtil.isspiritual_power_consume(pAttacker,0.5f)) return true;
        MobEffectInstance mobEffectInstance = pTarget.m_21124_(MobEffectsRegisters.bleeding.get());
        // One roll serves both branches; only values below 14 apply bleeding, otherwise the hit
        // adds nothing.
        int i=pAttacker.m_217043_().m_188503_(100);
        if(mobEffectInstance==null){
            if(i<14){
                pTarget.m_7292_(new ReMobEffectInstance(MobEffectsRegisters.bleeding.get(),80,0,pAttacker));
            }
        }else {

            // Same stacking rule as hitGoal, capped at amplifier 3, but the duration is the
            // shorter 80.
            if(i<14){
                pTarget.m_21195_(MobEffectsRegisters.bleeding.get());
                pTarget.m_7292_(new ReMobEffectInstance(MobEffectsRegisters.bleeding.get(),80,Math.min(mobEffectInstance.m_19564_()+1,3),pAttacker));
            }

        }
        return true;
    }
    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot pEquipmentSlot) {
        // Modifiers apply only in the main hand; other slots fall back to the base Item behaviour.
        return pEquipmentSlot == EquipmentSlot.MAINHAND ? this.defaultModifiers : super.m_7167_(pEquipmentSlot);
    }
    @Override
    public void m_7373_(ItemStack itemStack, @Nullable Level level, List<Component> list, TooltipFlag tooltipFlag) {
        super.m_7373_(itemStack, level, list, tooltipFlag);
        // The realm line shows the tag's f_203868_() value as text; the lines after it are fixed
        // strings, not derived from the constants in this class.
        list.add(Component.m_237115_("所需境界:").m_7220_(Component.m_237115_(jingjie.f_203868_().toString())));
        list.add(Component.m_237115_("-----普攻附加效果-----"));
        list.add(Component.m_237115_("灵力消耗：§b0.5"));
        list.add(Component.m_237115_("§a刺伤：14%概率施加1层§c流血§f（每秒造成（施加者物攻*0.3+每层0.1）点物理伤害，持续4秒）").m_130940_(ChatFormatting.GREEN));
        list.add(Component.m_237115_("------主动效果-----").m_130940_(ChatFormatting.YELLOW));
        list.add(Component.m_237115_("§a青竹三连斩：§b2s"));
        list.add(Component.m_237115_("灵力消耗：§b10"));
        list.add(Component.m_237115_("§a连续刺出3剑，每剑造成（物攻*1.2,1.2,1.5）物理伤害，第三剑必施加§c流血§f（持续6秒）").m_130940_(ChatFormatting.GREEN));
    }

}
