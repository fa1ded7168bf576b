/*
 * Passes the using player and the used stack to PlayerCultivationUtil.awakening, but only for a
 * ServerPlayer; any change to the stack is left to that call. On the client nothing runs, and both
 * sides return the stack through m_19096_.
 */
package belvilix.shanhaixiantu.items.function;

import belvilix.shanhaixiantu.util.PlayerCultivationUtil;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class AwakeningItem extends Item {
    public AwakeningItem() {
        super(new Properties());
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        ItemStack itemstack = pPlayer.m_21120_(pUsedHand);
        if (pPlayer instanceof ServerPlayer serverPlayer) {
            PlayerCultivationUtil.awakening(serverPlayer, itemstack);
        }
        return InteractionResultHolder.m_19096_(itemstack);
    }

}
