/*
 * Lays out the slots of a container screen around one LianqidingBlockEntity: 27 main-inventory
 * slots, 9 hotbar slots, one display slot over the block entity's getShowresult container, and six
 * slots over its item-handler capability when that capability is present. The buffer constructor
 * finds the block entity and passes it to the second constructor, which does all the setup. The
 * button and the validity check both act on the stored block entity.
 */
package belvilix.shanhaixiantu.screen.lianqiding;

import belvilix.shanhaixiantu.blocks.lianqiding.LianqidingBlockEntity;
import belvilix.shanhaixiantu.screen.MenuScreenRegistres;
import belvilix.shanhaixiantu.screen.ReAbstractContainerMenu;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

import org.jetbrains.annotations.NotNull;

public class LianqidingMenu extends ReAbstractContainerMenu {
    private Player player;
    private LianqidingBlockEntity blockEntity;

    public LianqidingMenu(int containerId, Inventory playerInventory, FriendlyByteBuf friendlyByteBuf) {
        // The block entity is looked up in the player's own level from data read out of the
        // buffer, which must match what the opening side wrote. The other constructor casts the
        // result, so a different block entity type fails with ClassCastException and a missing one
        // fails on first use.
        this(containerId, playerInventory, playerInventory.f_35978_.m_9236_().m_7702_(friendlyByteBuf.m_130135_()));
    }

    public LianqidingMenu(int containerId, Inventory playerInventory, BlockEntity blockEntity) {
        super(MenuScreenRegistres.lianqidingmenu.get(), containerId);
        this.player = playerInventory.f_35978_;
        this.blockEntity = (LianqidingBlockEntity) blockEntity;
        // Main-inventory indices 9 to 35 form three rows of nine, 18 pixels apart, starting at
        // (8,128); row 1, column 2 is index 2 + 9 + 9 = 20 at (44,146).
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                this.m_38897_(new Slot(playerInventory, column + row * 9 + 9, 8 + column * 18, 128 + row * 18));
            }
        }

        // Hotbar indices 0 to 8 sit in one row at y 186, below the three main rows.
        for (int column = 0; column < 9; column++) {
            this.m_38897_(new Slot(playerInventory, column, 8 + column * 18, 186));
        }
        this.m_38897_(new ShowSolt(this.blockEntity.getShowresult(), 0, 129, 42));
        // Without the capability the six machine slots are never created, so the menu holds only
        // the inventory and display slots.
        this.blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(itemHandler -> {
            int lv = this.blockEntity.getLv();
            createItemHandler(itemHandler, lv);
        });
    }

    /**
     * Handler indices 0 to 5 go to fixed pixel positions; index 5 sits at (129,62), 20 pixels
     * below the display slot at (129,42).
     */
    private void createItemHandler(IItemHandler iItemHandler, int lv) {
        this.m_38897_(new SlotItemHandler(iItemHandler, 0, 15, 11));
        this.m_38897_(new SlotItemHandler(iItemHandler, 1, 48, 46));
        this.m_38897_(new SlotItemHandler(iItemHandler, 2, 30, 64));
        this.m_38897_(new SlotItemHandler(iItemHandler, 3, 48, 64));
        this.m_38897_(new SlotItemHandler(iItemHandler, 4, 66, 64));
        this.m_38897_(new SlotItemHandler(iItemHandler, 5, 129, 62));
    }

    @Override
    public void createButtonFunctions() {
        // A 40 x 20 button at (119,96) whose action calls handleButtonClick with the player who
        // opened this menu.
        addButtonServer(119, 96, 40, 20, () -> blockEntity.handleButtonClick(player), Component.m_237115_("炼制"));
    }

    @Override
    public ItemStack m_7648_(Player pPlayer, int pIndex) {
        // 覆盖此方法实现 shift+左键 自动转移物品的功能（此处未实现）
        return ItemStack.f_41583_;
    }

    /*
    * 方块实体未被移除时菜单保持有效
    */
    @Override
    public boolean m_6875_(Player pPlayer) {
        return !blockEntity.m_58901_();
    }

    public LianqidingBlockEntity getBlockEntity() {
        return blockEntity;
    }

    /**
     * Display slot over index 0 of the show-result container; every override returns a fixed value
     * and ignores the stack, player or amount passed in.
     */
    class ShowSolt extends Slot {

        public ShowSolt(Container pContainer, int pSlot, int pX, int pY) {
            super(pContainer, pSlot, pX, pY);
        }

        @Override
        public boolean m_5857_(@NotNull ItemStack stack) {
            return false;
        }

        @Override
        public boolean m_8010_(Player pPlayer) {
            return false;
        }

        @Override
        public @NotNull ItemStack m_6201_(int amount) {
            return ItemStack.f_41583_;
        }

        @Override
        public boolean m_6659_() {
            return true;
        }

        @Override
        public boolean m_280329_() {
            return false;
        }
    }
}
