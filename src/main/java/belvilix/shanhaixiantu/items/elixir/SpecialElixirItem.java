/*
 * Defines an elixir variant whose dose grants a single permanent attribute bonus, chosen at
 * random, in place of the base class's full set of effects. It keeps the base eat handler, so the
 * resistance, use-limit and realm checks, and the removal of one item, still happen there around
 * this override.
 */
package belvilix.shanhaixiantu.items.elixir;

import com.google.common.collect.Multimap;

import belvilix.shanhaixiantu.attrubutes.AttrubutesUUID;
import belvilix.shanhaixiantu.attrubutes.elixir.ElixirConfigInstance;
import belvilix.shanhaixiantu.registries.AttributeSHRegistries;
import belvilix.shanhaixiantu.util.AttrubuteComponentUtil;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class SpecialElixirItem extends ElixirItem {
    @Override
    public void finishUsingItem(ElixirConfigInstance elixirConfigInstance, ServerPlayer serverplayer) {
        Multimap<Attribute, AttributeModifier> defaultModifiers = elixirConfigInstance.getDefaultModifiers();//拿到丹药所有的属性内容
        // The random index picks one of six cases, each tied to one attribute. If the config has
        // no modifier for the chosen attribute, addAndHandAttributes changes nothing and the dose
        // gives no permanent bonus.
        switch (serverplayer.m_217043_().m_188503_(6)) {
            case 0:
                this.addAndHandAttributes(defaultModifiers, serverplayer, AttributeSHRegistries.Physical_Attack, AttrubutesUUID.Physical_Attack_dan);
                break;
            case 1:
                this.addAndHandAttributes(defaultModifiers, serverplayer, AttributeSHRegistries.Physical_Penetration.get(), AttrubutesUUID.Physical_Penetration_dan);
                break;
            case 2:
                this.addAndHandAttributes(defaultModifiers, serverplayer, AttributeSHRegistries.Magical_Attack.get(), AttrubutesUUID.Magical_Attack_dan);
                break;
            case 3:
                this.addAndHandAttributes(defaultModifiers, serverplayer, AttributeSHRegistries.Magical_Penetration.get(), AttrubutesUUID.Magical_Penetration_dan);
                break;
            case 4:
                this.addAndHandAttributes(defaultModifiers, serverplayer, AttributeSHRegistries.Critical_Rate.get(), AttrubutesUUID.Critical_Rate_dan);
                break;
            case 5:
                this.addAndHandAttributes(defaultModifiers, serverplayer, AttributeSHRegistries.Critical_Damage.get(), AttrubutesUUID.Critical_Damage_dan);
                break;
        }
    }


    /**
     * Does not call the base tooltip method, so only these lines appear.
     */
    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        // Without a level the config cannot be looked up, so the tooltip gets no extra lines.
        if (pLevel == null) return;
        ElixirConfigInstance elixirConfigInstance = getElixirConfigInstance(pLevel, pStack);
        if (elixirConfigInstance.getIsrealm() != null)
            pTooltip.add(Component.m_237115_("需要境界").m_7220_(Component.m_237115_(elixirConfigInstance.getIsrealm().f_203868_().toString())).m_130940_(ChatFormatting.YELLOW));
        if (elixirConfigInstance.getDrug_resistance() > 0)
            pTooltip.add(Component.m_237115_("增加").m_130946_(elixirConfigInstance.getDrug_resistance() + "耐药").m_130940_(ChatFormatting.RED));
        if (elixirConfigInstance.getMaxused() > 0)
            pTooltip.add(Component.m_237115_("最大使用次数" + elixirConfigInstance.getMaxused()).m_130940_(ChatFormatting.GRAY));

        Multimap<Attribute, AttributeModifier> defaultModifiers = elixirConfigInstance.getDefaultModifiers();
        // The listed modifiers are the candidates for the random pick, and only one of them is
        // granted per dose, as the divider text says.
        if (!defaultModifiers.isEmpty()) {
            pTooltip.add(Component.m_237115_("-------获得以下随机一种属性-------"));


            AttrubuteComponentUtil.AddAttributeInMultimap(defaultModifiers, pTooltip, null);
        }
    }

}
