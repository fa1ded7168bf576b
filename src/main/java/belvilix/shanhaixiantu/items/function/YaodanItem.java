/*
 * A plain item with default properties whose tooltip method only passes the call to the base Item,
 * adding no lines of its own.
 */
package belvilix.shanhaixiantu.items.function;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class YaodanItem extends Item {
    public YaodanItem() {
        super(new Properties());
    }
    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        super.m_7373_(pStack,pLevel,pTooltip,pFlag);
    }
}
