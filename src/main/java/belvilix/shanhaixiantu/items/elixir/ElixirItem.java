/*
 * Defines an edible elixir whose effects come from an ElixirConfigInstance, found in a level
 * registry by matching the stack's item. When a server player finishes eating it, the eat handler
 * checks three things in order: the drug-resistance cap, the per-item use limit kept in the
 * player's stats, and an optional realm tag. Only after all three pass does it apply the effects
 * and remove one item. Applying a dose folds the config's permanent modifiers into one fixed-UUID
 * addition modifier per attribute, raises temporary pools up to their max attributes, and records
 * the use in a stat. The tooltip reads the same config to list these effects.
 */
package belvilix.shanhaixiantu.items.elixir;

import com.google.common.collect.Multimap;

import belvilix.shanhaixiantu.ModMain;
import belvilix.shanhaixiantu.attrubutes.AttrubutesUUID;
import belvilix.shanhaixiantu.attrubutes.elixir.ElixirConfigInstance;
import belvilix.shanhaixiantu.attrubutes.elixir.ElixirConfigInstanceGen;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstance;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstanceGen;
import belvilix.shanhaixiantu.registries.AttributeSHRegistries;
import belvilix.shanhaixiantu.registries.StatsRegistries;
import belvilix.shanhaixiantu.util.AttrubuteComponentUtil;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * Subclasses can override finishUsingItem to change what a dose does, while the refusal checks and
 * the removal of one item stay in the eat handler of this class.
 */
public class ElixirItem extends Item {
    public ElixirItem() {
        // Food properties make the item edible, so the eat-finish handler below runs when a player
        // consumes it.
        super(new Properties().m_41489_(new FoodProperties.Builder().m_38765_().m_38766_().m_38767_()));
    }

    //吃药时
    public ItemStack m_5922_(ItemStack pStack, Level pLevel, LivingEntity pEntityLiving) {
        // Only server players are handled; for any other entity the stack comes back untouched and
        // nothing is applied.
        if (pEntityLiving instanceof ServerPlayer serverplayer) {
            // Counts how many times this player has already taken this item, read from the custom
            // stat keyed by this item; the use limit below compares against it.
            int value = serverplayer.m_8951_().m_13017_(StatsRegistries.danyaoused.get(), this);
            ElixirConfigInstance elixirConfigInstance = getElixirConfigInstance(pLevel,pStack);
            double totalResistance = serverplayer.m_21133_(AttributeSHRegistries.Drug_Resistance.get()) + elixirConfigInstance.getDrug_resistance();
            double maxResistance = serverplayer.m_21133_(AttributeSHRegistries.Max_Drug_Resistance.get());
            // Refuses when the resistance after this dose would exceed the max, but only for
            // elixirs that add resistance. For example, current 80 plus a dose of 30 gives 110,
            // which is over a max of 100 and is refused. A dose of 0 passes even if the player is
            // already over the max. Nothing is consumed on refusal.
            if (totalResistance > maxResistance && elixirConfigInstance.getDrug_resistance() > 0) {
                serverplayer.m_213846_(Component.m_237115_("耐药达到上限"));
                return pStack;
            }
            // A maxused of 0 means no limit. Otherwise a dose is allowed only while uses are below
            // maxused, so maxused 3 allows uses 0, 1 and 2 and refuses at 3. A refusal falls
            // through to return the stack unconsumed.
            if (!(elixirConfigInstance.getMaxused() == 0) && !(value < elixirConfigInstance.getMaxused())) {
                serverplayer.m_213846_(Component.m_237115_("已达到服用上限"));
            } else {
                // A null tag means a player of any realm may take the elixir.
                TagKey<RealmAttributeInstance> isrealm = elixirConfigInstance.getIsrealm();
                if (isrealm != null) {//确保境界一致
                    if (!isSatisfy(serverplayer, isrealm)) {
                        serverplayer.m_213846_(Component.m_237115_("当前境界无法服用该丹药"));
                        return pStack;
                    }
                }
                // Effects are applied before one item is removed from the stack, and subclasses
                // replace only the effects step.
                finishUsingItem(elixirConfigInstance, serverplayer);
                pStack.m_41774_(1);
            }


        }
        return pStack;
    }

    /**
     * Applies one dose in this order: permanent modifiers for ten fixed attributes, then only the
     * temporary values that are positive in the config, then one added to the use stat that the
     * limit check reads.
     */
    public void finishUsingItem(ElixirConfigInstance elixirConfigInstance, ServerPlayer serverplayer) {//确认效果
        Multimap<Attribute, AttributeModifier> defaultModifiers = elixirConfigInstance.getDefaultModifiers();//拿到丹药所有的属性内容
        this.addAndHandAttributes(defaultModifiers, serverplayer, AttributeSHRegistries.Qi_Blood, AttrubutesUUID.Qi_Blood_dan);
        this.addAndHandAttributes(defaultModifiers, serverplayer, AttributeSHRegistries.Physical_Attack, AttrubutesUUID.Physical_Attack_dan);
        this.addAndHandAttributes(defaultModifiers, serverplayer, AttributeSHRegistries.Physical_Defense, AttrubutesUUID.Physical_Defense_dan);
        this.addAndHandAttributes(defaultModifiers, serverplayer, AttributeSHRegistries.Physical_Penetration.get(), AttrubutesUUID.Physical_Penetration_dan);
        this.addAndHandAttributes(defaultModifiers, serverplayer, AttributeSHRegistries.Magical_Attack.get(), AttrubutesUUID.Magical_Attack_dan);
        this.addAndHandAttributes(defaultModifiers, serverplayer, AttributeSHRegistries.Magical_Defense.get(), AttrubutesUUID.Magical_Defense_dan);
        this.addAndHandAttributes(defaultModifiers, serverplayer, AttributeSHRegistries.Magical_Penetration.get(), AttrubutesUUID.Magical_Penetration_dan);
        this.addAndHandAttributes(defaultModifiers, serverplayer, AttributeSHRegistries.Critical_Rate.get(), AttrubutesUUID.Critical_Rate_dan);
        this.addAndHandAttributes(defaultModifiers, serverplayer, AttributeSHRegistries.Critical_Damage.get(), AttrubutesUUID.Critical_Damage_dan);
        this.addAndHandAttributes(defaultModifiers, serverplayer, AttributeSHRegistries.Lifespan.get(), AttrubutesUUID.Lifespan_dan);
        //处理丹药临时属性
        if (elixirConfigInstance.getDivine_sense() > 0) {
            restore(AttributeSHRegistries.Divine_Sense.get(), AttributeSHRegistries.Max_Divine_Sense.get(), elixirConfigInstance.getDivine_sense(), serverplayer);
        }
        if (elixirConfigInstance.getSpiritual_power() > 0) {
            restore(AttributeSHRegistries.Spiritual_Power.get(), AttributeSHRegistries.Max_Spiritual_Power.get(), elixirConfigInstance.getSpiritual_power(), serverplayer);
        }
        if (elixirConfigInstance.getTrue_essence() > 0) {
            restore(AttributeSHRegistries.True_Essence.get(), AttributeSHRegistries.Max_True_Essence.get(), elixirConfigInstance.getTrue_essence(), serverplayer);
        }
        if (elixirConfigInstance.getQi_blood()>0){
            // Qi blood goes to a direct player call with the configured amount rather than through
            // restore, so no max attribute caps it here.
            serverplayer.m_5634_(elixirConfigInstance.getQi_blood());
        }
        if (elixirConfigInstance.getDrug_resistance()>0){
            // Drug resistance is raised the same way and capped at its max, which is the attribute
            // the cap check in the eat handler compares against.
            restore(AttributeSHRegistries.Drug_Resistance.get(), AttributeSHRegistries.Max_Drug_Resistance.get(), elixirConfigInstance.getDrug_resistance(), serverplayer);
        }
        serverplayer.m_8951_().m_13023_(serverplayer, StatsRegistries.danyaoused.get().m_12902_(this), 1);//记录服用次数
    }

    /**
     * Adds amount to the attribute's current value and caps the result at the value of the
     * matching max attribute. For example, 40 plus 30 with a max of 50 stores 50.
     */
    private void restore(Attribute attribute, Attribute maxattribute, float amount, ServerPlayer serverplayer) {
        double newValue = serverplayer.m_21051_(attribute).m_22115_() + amount;
        newValue = Math.min(newValue, serverplayer.m_21051_(maxattribute).m_22135_());
        serverplayer.m_21051_(attribute).m_22100_(newValue);
    }

    /**
     * Accumulates doses into a single ADDITION modifier per attribute, identified by uuid. All
     * config modifiers for the attribute are summed by amount regardless of their operation, and
     * the sum is added to the amount of the player's existing modifier with that uuid. For
     * example, an existing 5 plus config amounts 2 and 3 gives 10. Attributes absent from the
     * config leave the player unchanged.
     */
    public void addAndHandAttributes(Multimap<Attribute, AttributeModifier> defaultModifiers, ServerPlayer serverplayer, Attribute attribute, UUID uuid) {//将丹药道具的属性添加到玩家身上或者处理
        if (defaultModifiers.containsKey(attribute)) {
            double fanalvalue = 0;
            for (AttributeModifier attributeModifier : defaultModifiers.get(attribute)) {
                fanalvalue += attributeModifier.m_22218_();
            }
            AttributeInstance instance = serverplayer.m_21051_(attribute);
            AttributeModifier modifier = instance.m_22111_(uuid);
            double amount = 0;
            if (modifier != null) amount = modifier.m_22218_();
            // The old modifier is removed before the new one is added, so only one modifier with
            // this uuid stays on the instance.
            instance.m_22120_(uuid);
            instance.m_22125_(new AttributeModifier(uuid, "丹药提供的属性", amount + fanalvalue, AttributeModifier.Operation.ADDITION));
        }
    }

    /**
     * Takes the player's realm from the Realm attribute modifier with the largest amount and maps
     * its UUID to a realm id. The check passes only if the given registry tag contains an entry
     * with that id. A player with no Realm modifier never qualifies.
     */
    private boolean isSatisfy(ServerPlayer serverplayer, TagKey<RealmAttributeInstance> isrealm) {
        UUID uuid = serverplayer.m_21204_().m_22146_(AttributeSHRegistries.Realm.get()).m_22122_().stream()
                .max(Comparator.comparingDouble(AttributeModifier::m_22218_)).map(AttributeModifier::m_22209_).orElse(null);
        if (uuid == null) return false;
        String realm = AttrubuteComponentUtil.getUUIDKey(serverplayer.m_9236_(), uuid);//拿到境界名字
        Registry<RealmAttributeInstance> registry = serverplayer.m_9236_().m_9598_().m_175515_(RealmAttributeInstanceGen.ResourceKey_Registry);//获得境界注册表
        return registry.m_203431_(isrealm).stream().flatMap(HolderSet::m_203614_)
                .anyMatch(holder -> holder.m_203373_(ModMain.parse(realm)));//只会拿到境界属性
    }

    /**
     * Returns the config whose item matches the stack, and any one of them if several match. If
     * none matches, get() throws NoSuchElementException, so every elixir item needs an entry in
     * this registry.
     */
    public ElixirConfigInstance getElixirConfigInstance(Level level,  ItemStack pStack) {
        return level.m_9598_().m_175515_(ElixirConfigInstanceGen.ResourceKey_Registry).m_123024_()
                .filter(c -> pStack.m_150930_(c.getItem())).findAny().get();
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        super.m_7373_(pStack, pLevel, pTooltip, pFlag);
        // Without a level the registry cannot be reached, so only the base tooltip lines are
        // shown.
        if (pLevel == null) return;
        ElixirConfigInstance elixirConfigInstance = getElixirConfigInstance(pLevel, pStack);
        // The required realm is shown as the tag's location, not as a single realm name.
        if (elixirConfigInstance.getIsrealm() != null)
            pTooltip.add(Component.m_237115_("需要境界").m_7220_(Component.m_237115_(elixirConfigInstance.getIsrealm().f_203868_().toString())).m_130940_(ChatFormatting.YELLOW));
        if (elixirConfigInstance.getDivine_sense() > 0)
            pTooltip.add(Component.m_237115_("恢复").m_130946_(elixirConfigInstance.getDivine_sense() + "神识").m_130940_(ChatFormatting.GREEN));
        if (elixirConfigInstance.getSpiritual_power() > 0)
            pTooltip.add(Component.m_237115_("恢复").m_130946_(elixirConfigInstance.getSpiritual_power() + "灵力").m_130940_(ChatFormatting.GREEN));
        if (elixirConfigInstance.getTrue_essence() > 0)
            pTooltip.add(Component.m_237115_("增加").m_130946_(elixirConfigInstance.getTrue_essence() + "真元").m_130940_(ChatFormatting.GREEN));
        if (elixirConfigInstance.getQi_blood() > 0)
            pTooltip.add(Component.m_237115_("恢复").m_130946_(elixirConfigInstance.getQi_blood() + "气血").m_130940_(ChatFormatting.GREEN));
        if (elixirConfigInstance.getDrug_resistance() > 0)
            pTooltip.add(Component.m_237115_("增加").m_130946_(elixirConfigInstance.getDrug_resistance() + "耐药").m_130940_(ChatFormatting.RED));
        if (elixirConfigInstance.getMaxused() > 0)
            pTooltip.add(Component.m_237115_("最大使用次数" + elixirConfigInstance.getMaxused()).m_130940_(ChatFormatting.GRAY));
        Multimap<Attribute, AttributeModifier> defaultModifiers = elixirConfigInstance.getDefaultModifiers();
        // The permanent modifiers are listed under a divider only when the config has at least
        // one.
        if (!defaultModifiers.isEmpty()) {
            pTooltip.add(Component.m_237115_("-------永久属性-------"));

            AttrubuteComponentUtil.AddAttributeInMultimap(defaultModifiers, pTooltip, null);
        }
    }
}
