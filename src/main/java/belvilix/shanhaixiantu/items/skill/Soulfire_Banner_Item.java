/*
 * Defines a banner weapon whose skill launches a fire projectile and whose melee hits add spell
 * damage. Using it plays a sound and sets a 40-tick cooldown. When the level flag is false it also
 * calls trigger, which pays 10 spirit power and launches one entity from one block above the user.
 * hitGoal applies or stacks burn on every accepted target and deals 1.8 × magical attack + 10,
 * raised by 30% if the target was already burning. Melee hits pay 1.5 power for bonus damage with
 * a 14% burn chance. The realm tag and the fixed modifier map are used by both paths and passed to
 * usePunishment.
 */
package belvilix.shanhaixiantu.items.skill;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import belvilix.shanhaixiantu.attrubutes.AttrubutesUUID;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstance;
import belvilix.shanhaixiantu.datagens.damagetype.DamageTypeProvider;
import belvilix.shanhaixiantu.datagens.tag.RealmTagsProvider;
import belvilix.shanhaixiantu.entity.EntityRigisters;
import belvilix.shanhaixiantu.entity.skill.Soulfire_Banner_Entity;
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

public class Soulfire_Banner_Item extends Item implements FromEntityFeedback {
    /**
     * Realm tag shown in the tooltip and given to usePunishment on each skill and melee use.
     */
    TagKey<RealmAttributeInstance> jingjie = RealmTagsProvider.haslianqi;
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;

    public Soulfire_Banner_Item() {
        super(new Properties().m_41487_(1));
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Flat additive bonuses of 16 magical attack and 0.5 attack speed, under the same UUIDs
        // the fan uses. They apply only while the item is in the main hand.
        builder.put(AttributeSHRegistries.Magical_Attack.get(),
                new AttributeModifier(AttrubutesUUID.Magical_Attack_add, "Weapon modifier", 16, AttributeModifier.Operation.ADDITION));
        builder.put(AttributeSHRegistries.ATTACK_SPEED,
                new AttributeModifier(AttrubutesUUID.Weapon_ATTACK_SPEED, "Weapon modifier", 0.5D, AttributeModifier.Operation.ADDITION));
        this.defaultModifiers = builder.build();
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        //放出音效
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11923_, SoundSource.NEUTRAL, 10.0F, 1.5F);
        //添加冷却
        player.m_36335_().m_41524_(this, 40);
        // 40 ticks is the 2 s cooldown in the tooltip. It is set before trigger, so it starts even
        // if trigger refuses for lack of spirit power.
        if (!level.f_46443_)trigger(player, itemstack);
        return InteractionResultHolder.m_19092_(itemstack, level.m_5776_());
    }

    @Override
    public void trigger(LivingEntity livingEntity, ItemStack itemstack) {
        //灵力更新
        if (!PlayerCultivationUtil.isspiritual_power_consume(livingEntity,10))return;
        // Reached only after 10 power has been paid; a failed payment returns before any
        // punishment or spawning.
        usePunishment(livingEntity,jingjie,defaultModifiers);
        Soulfire_Banner_Entity entity = new Soulfire_Banner_Entity(EntityRigisters.Soulfire_Banner_Entity.get(),livingEntity.m_9236_());
        entity.m_5602_(livingEntity);
        // Starts one block above the user's position, not at an aimed point as the fan does.
        entity.m_6034_(livingEntity.m_20185_(), livingEntity.m_20186_()+1, livingEntity.m_20189_());
        entity.setItem(itemstack);
        // Aimed by the user's rotation, with 1.0 in the argument slot where the fan passes 0.03.
        entity.m_37251_(livingEntity, livingEntity.m_146909_(), livingEntity.m_146908_(), 0.0F, 1.0F, 0.0F);
        // Configures the entity for 10 attacks and an existence time of 30.
        entity.setNumberOfAttacks(10);
        entity.setExistenceTime(30);
        livingEntity.m_9236_().m_7967_(entity);
    }

    @Override
    public void hitGoal(int attackNum, Entity goalentity, Entity attackentity, Entity ownerentity){
        if (ownerentity != null && ownerentity instanceof LivingEntity owner&&goalentity instanceof LivingEntity goal){
            MobEffect burn = MobEffectsRegisters.burn.get();
            DamageSource damageSource = DamageTypeProvider.getDamageSource(goal.m_9236_(),DamageTypeProvider.spell, attackentity, ownerentity);
            MobEffectInstance mobEffectInstance = goal.m_21124_(burn);
            float damage = (float)owner.m_21133_(AttributeSHRegistries.Magical_Attack.get());
            damage = damage*1.8f + 10;
            // On a first hit the target gets level-0 burn for 100 ticks (the tooltip's 5 s) and
            // takes base damage.
            if (mobEffectInstance == null){
                goal.m_7292_(new ReMobEffectInstance(burn,100,0,owner));
                goalentity.m_6469_(damageSource,damage);
            }else{
                // If the target is already burning, burn is reset to 100 ticks with its level
                // raised by one up to 3, and the damage gets the 30% bonus.
                goal.m_21195_(burn);
                goal.m_7292_(new ReMobEffectInstance(burn,100,Math.min(mobEffectInstance.m_19564_()+1,3),owner));
                goal.m_6469_(damageSource,damage*1.3f);
            }
        }
    }

    //左键攻击
    @Override
    public boolean m_7579_(ItemStack pStack, LivingEntity pTarget, LivingEntity pAttacker) {
        // usePunishment runs before the 1.5 spirit check, so it applies even when the check fails;
        // true is returned either way.
        usePunishment(pAttacker,jingjie,defaultModifiers);
        //灵力更新
        if (!PlayerCultivationUtil.isspiritual_power_consume(pAttacker,1.5f))return true;
        MobEffect burn = MobEffectsRegisters.burn.get();
        MobEffectInstance mobEffectInstance = pTarget.m_21124_(burn);
        float damage = (float)pAttacker.m_21133_(AttributeSHRegistries.Magical_Attack.get());
        DamageSource damageSource = DamageTypeProvider.getDamageSource(pTarget.m_9236_(),DamageTypeProvider.spell, pAttacker, pAttacker);
        // A draw below 14 out of 100 gives the 14% burn chance. Melee burn lasts 60 ticks, the
        // tooltip's 3 s, which is shorter than the skill's 100.
        int i = pAttacker.m_217043_().m_188503_(100);
        if (mobEffectInstance == null){
            if (i < 14)pTarget.m_7292_(new ReMobEffectInstance(burn,60,0,pAttacker));
            pTarget.m_6469_(damageSource,damage*1);
        }else{
            // Stacking follows the same rule of removing, adding one level and capping at 3, but
            // only on a successful roll; the damage after it is dealt regardless.
            if (i < 14){
                pTarget.m_21195_(burn);
                pTarget.m_7292_(new ReMobEffectInstance(burn,60,Math.min(mobEffectInstance.m_19564_()+1,3),pAttacker));
            }
            pTarget.m_6469_(damageSource,damage*1);
        }
        return true;
    }


    //装备属性
    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot pEquipmentSlot) {
        // Main hand only; every other slot uses the superclass modifiers.
        return (pEquipmentSlot == EquipmentSlot.MAINHAND) ? this.defaultModifiers : super.m_7167_(pEquipmentSlot);
    }

    @Override
    public void m_7373_(ItemStack itemStack, @Nullable Level level, List<Component> list, TooltipFlag tooltipFlag) {
        super.m_7373_(itemStack, level, list, tooltipFlag);
        // The text after this line is fixed and repeats this class's numbers (1.5 and 10 power,
        // the 14% chance, the 40-tick cooldown as 2 s, 1.8 × attack + 10, the 30% bonus), so it
        // must be kept in step by hand.
        list.add(Component.m_237115_("所需境界:").m_7220_(Component.m_237115_(jingjie.f_203868_().toString())));
        list.add(Component.m_237115_("-----普攻附加效果-----"));
        list.add(Component.m_237115_("灵力消耗："+"§b"+1.5));
        list.add(Component.m_237115_("§a灼痕："+"额外造成（法攻1.0）法术伤害，14%概率施加1层§c灼烧§f（每秒造成（施加者法攻*0.4+每层0.1）点法术伤害，持续3秒）").m_130940_(ChatFormatting.GREEN));
        list.add(Component.m_237115_("------主动效果-----").m_130940_(ChatFormatting.YELLOW));
        list.add(Component.m_237115_("§a灵火术："+"§b"+2+"s"));
        list.add(Component.m_237115_("灵力消耗："+"§b"+10));
        list.add(Component.m_237115_("§a释放火球攻击目标，造成（法攻*1.8+10）法术伤害，并施加§c灼烧§f（持续5秒），若目标已灼烧，伤害提升30%").m_130940_(ChatFormatting.GREEN));
    }
}
