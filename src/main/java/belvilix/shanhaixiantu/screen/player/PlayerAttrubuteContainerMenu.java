/*
 * Backs the attribute panel with a menu that has no slots. The buffer-taking constructor ignores
 * its buffer and defers to the two-argument one. Quick move always returns ItemStack.f_41583_, and
 * the validity check always passes, so the player's state never closes the menu.
 */
package belvilix.shanhaixiantu.screen.player;

import belvilix.shanhaixiantu.screen.MenuScreenRegistres;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

//属性面板：只展示玩家属性，没有槽位
public class PlayerAttrubuteContainerMenu extends AbstractContainerMenu {
    public PlayerAttrubuteContainerMenu(int containerId, Inventory playerInventory, FriendlyByteBuf friendlyByteBuf) {
        this(containerId, playerInventory);
    }

    public PlayerAttrubuteContainerMenu(int containerId, Inventory playerInventory) {
        super(MenuScreenRegistres.player_attrubute_menu.get(), containerId);
    }

    @Override
    public ItemStack m_7648_(Player pPlayer, int pIndex) {
        return ItemStack.f_41583_;
    }

    @Override
    public boolean m_6875_(Player pPlayer) {
        return true;
    }
}
