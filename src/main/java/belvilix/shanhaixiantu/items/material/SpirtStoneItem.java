/*
 * Makes an edible spirit stone. When a server-side player finishes using it, the player gains
 * spiritual power that grows ninefold per level, and one item is removed from the stack. The
 * tooltip shows the same amount.
 */
package belvilix.shanhaixiantu.items.material;

import belvilix.shanhaixiantu.util.PlayerCultivationUtil;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class SpirtStoneItem extends Item {
    /**
     * This is the tier exponent: each use grants 9^lv, so lv 0 gives 1 and lv 2 gives 81.
     */
    public int lv;
    public SpirtStoneItem(int lv) {
        super(new Properties()
                .m_41489_(new FoodProperties.Builder()
                        .m_38765_().m_38767_()));
        this.lv = lv;
    }

    @Override
    public ItemStack m_5922_(ItemStack pStack, Level pLevel, LivingEntity pEntityLiving) {
        // Clients and non-player eaters gain nothing and get the stack back unchanged.
        if (!(pEntityLiving instanceof ServerPlayer serverplayer)) {
            return pStack;
        }
        // The double-to-int cast saturates, so lv 10 or more (9^10 exceeds Integer.MAX_VALUE)
        // yields 2147483647.
        PlayerCultivationUtil.addspiritual_power(serverplayer, (int) Math.pow(9,lv));
        pStack.m_41774_(1);
        return pStack;
    }

    @Override
    public void m_7373_(ItemStack pStack,@Nullable Level pLevel,List<Component> pTooltip,TooltipFlag pFlag) {
        super.m_7373_(pStack, pLevel, pTooltip, pFlag);
        pTooltip.add(Component.m_237115_("可恢复"+(int) Math.pow(9,lv)+"灵力").m_130940_(ChatFormatting.GREEN));
    }
}
