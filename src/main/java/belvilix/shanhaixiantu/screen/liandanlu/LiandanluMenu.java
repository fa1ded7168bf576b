/*
 * Builds the container menu for the liandanlu block. It adds, in order, the player's 27 inventory
 * slots and 9 hotbar slots, one display slot backed by the block entity's getShowresult container,
 * and, when the item-handler capability is present, six slots over that handler. Menu indices
 * therefore run 0–35 for the player, 36 for the display slot and 37–42 for the handler slots. The
 * client constructor finds the block entity from a position sent in the buffer and then uses the
 * same layout. One button passes a click to the block entity along with the player who opened the
 * menu.
 */
package belvilix.shanhaixiantu.screen.liandanlu;

import belvilix.shanhaixiantu.blocks.liandanlu.LiandanluBlockEntity;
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

public class LiandanluMenu extends ReAbstractContainerMenu {
    /**
     * The player taken from the inventory at construction, kept so the button callback can pass it
     * to handleButtonClick.
     */
    private Player player;
    private LiandanluBlockEntity blockEntity;

    public LiandanluMenu(int containerId, Inventory playerInventory, FriendlyByteBuf friendlyByteBuf){
        // Reads a block position from the buffer and looks up the block entity at that position in
        // the player's own level, then delegates to the main constructor.
        this(containerId,playerInventory,playerInventory.f_35978_.m_9236_().m_7702_(friendlyByteBuf.m_130135_()));
    }
    public LiandanluMenu(int containerId, Inventory playerInventory, BlockEntity blockEntity) {
        super(MenuScreenRegistres.liandanlumenu.get(), containerId);
        this.player=playerInventory.f_35978_;

        // The cast assumes the block entity is a LiandanluBlockEntity; any other type throws here
        // before any slot is added.
        this.blockEntity= (LiandanluBlockEntity) blockEntity;
        for (int row = 0; row < 3; ++row) {
            for (int column = 0; column < 9; ++column) {
                // Inventory indices start at 9 because 0–8 are the hotbar: row 0 column 0 gives
                // index 9 at (8,128), and row 2 column 8 gives index 35 at (152,164).
                this.m_38897_(new Slot(playerInventory, column + row * 9 + 9, 8 + column * 18, 128 + row * 18));
            }
        }
        for (int column = 0; column < 9; ++column) {
            // Hotbar indices 0–8 sit in one row at y 186, below the three inventory rows.
            this.m_38897_(new Slot(playerInventory, column, 8 + column * 18, 186));
        }
        // Display-only slot showing item 0 of the block entity's getShowresult container, at menu
        // index 36.
        this.m_38897_(new ShowSolt(this.blockEntity.getShowresult(), 0, 129, 42));
        // If the capability is absent, no handler slots are added and the menu holds only the 37
        // slots above.
        this.blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(handler ->{
            int lv = this.blockEntity.getLv();
                    createItemHandler(handler, lv);
                }
        );
    }
    private void createItemHandler(IItemHandler iItemHandler, int lv) {
        this.m_38897_(new SlotItemHandler(iItemHandler, 0, 15,11)); //主材料
        this.m_38897_(new SlotItemHandler(iItemHandler, 1, 48, 46)); //收集到的材料
        this.m_38897_(new SlotItemHandler(iItemHandler, 2,30, 64)); //三个辅助材
        this.m_38897_(new SlotItemHandler(iItemHandler, 3,  48, 64));
        this.m_38897_(new SlotItemHandler(iItemHandler, 4, 66, 64));
        this.m_38897_(new SlotItemHandler(iItemHandler, 5, 129, 62));

    }
    @Override
    public void createButtonFunctions() {
        // A 40×20 button at (119,96) that calls handleButtonClick with the stored player.
        addButtonServer(119, 96, 40, 20, () -> {
            blockEntity.handleButtonClick(player);
        }, Component.m_237115_("炼制"));
    }

    @Override
    public ItemStack m_7648_(Player pPlayer, int pIndex) {
        // Always returns an empty stack, so shift-clicking moves nothing between the player slots
        // and the furnace slots.
        return ItemStack.f_41583_;
    }

    public boolean m_6875_(Player player) {
        // The menu stays valid only while m_58901_ on the block entity returns false.
        return !blockEntity.m_58901_();
    }

    public LiandanluBlockEntity getBlockEntity() {
        return this.blockEntity;
    }

    /**
     * A slot that refuses both insertion and pickup and whose removal yields an empty stack, so
     * the player can see its item but cannot change it through this slot.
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

        @NotNull
        @Override
        public ItemStack m_6201_(int amount) {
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
