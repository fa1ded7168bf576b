/*
 * Opens an ALchemyMenu tied to the stack in the used hand when the item is used. Only a
 * ServerPlayer opens it, through Forge's NetworkHooks.openScreen, and the same stack is also
 * written through m_130055_ into the extra data sent with the open request. For a client-side
 * player nothing opens here, and both sides return the stack via m_19092_ with pLevel.m_5776_().
 */
package belvilix.shanhaixiantu.items.function;

import belvilix.shanhaixiantu.screen.recipe.ALchemyMenu;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

public class ALchemyItem extends Item {
    public ALchemyItem() {
        super(new Item.Properties().m_41487_(1));
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        ItemStack itemstack = pPlayer.m_21120_(pUsedHand);
        if (pPlayer instanceof ServerPlayer serverPlayer) {
            NetworkHooks.openScreen(serverPlayer, new SimpleMenuProvider(((containerId, playerInventory, player) ->
                    new ALchemyMenu(containerId, player, itemstack)), Component.m_237115_(this.m_5524_())),
                    (buf) -> buf.m_130055_(itemstack));
        }
        return InteractionResultHolder.m_19092_(itemstack, pLevel.m_5776_());
    }
}
