/*
 * Defines a plain crafting material with default item properties; its only custom behaviour is one
 * extra green tooltip line saying how the material is obtained.
 */
package belvilix.shanhaixiantu.items.material;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class DawngoldItem extends Item {

    public DawngoldItem() {
        super(new Properties());
    }

    @Override
    public void m_7373_(ItemStack pStack,@Nullable Level pLevel,List<Component> pTooltip,TooltipFlag pFlag) {
        super.m_7373_(pStack, pLevel, pTooltip, pFlag);
        // This is added after the inherited lines, so the green source note always sits below
        // them.
        pTooltip.add(Component.m_237115_("可由恶魂泪炼制获得").m_130940_(ChatFormatting.GREEN));
    }
}
