/*
 * Builds a chest-style menu over the Container that a PouchContainer item supplies for the given
 * ItemStack, sized to that item's row count, followed by the player's three main inventory rows
 * and hotbar. The buffer constructor reads the stack and delegates to the stack constructor, which
 * sets the fields and slots only when the stack's item is a PouchContainer. Slots are created in a
 * fixed order: pouch first, then main inventory, then hotbar. m_7648_ relies on that order to
 * split pouch indices from player indices. The hotbar slot whose index equals f_35977_ is a
 * ShowSolt instead of a plain Slot.
 */
package belvilix.shanhaixiantu.screen.playerpouch;

import belvilix.shanhaixiantu.items.function.PouchContainer;
import belvilix.shanhaixiantu.screen.MenuScreenRegistres;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class PlayerPouchMenu extends AbstractContainerMenu {
    private static final int SLOTS_PER_ROW = 9;
    private Container container;

    private ItemStack itemStack;
    /**
     * Drives both the slot layout and the boundary index rows * 9 that separates pouch slots from
     * player slots.
     */
    private int containerRows;



    public PlayerPouchMenu(int containerId, Inventory playerInventory, FriendlyByteBuf friendlyByteBuf) {
        // The ItemStack is read from the buffer, and the rest of the construction is identical to
        // the server-side path.
        this(containerId,playerInventory,friendlyByteBuf.m_130267_());
    }

    public PlayerPouchMenu(int pContainerId,Inventory pPlayerInventory,ItemStack itemStack) {
        super(MenuScreenRegistres.playerpouchmenu.get(), pContainerId);
        // For any other item, no slots are created and the fields keep their defaults.
        if(itemStack.m_41720_() instanceof PouchContainer pouchContainer){
            Container pContainer =  pouchContainer.getContainer(itemStack);
            int pRows = pouchContainer.getpRows(itemStack);
            // Called with the expected pouch size, e.g. 3 rows gives 27.
            m_38869_(pContainer, pRows * SLOTS_PER_ROW);
            this.container = pContainer;
            this.itemStack = itemStack;
            this.containerRows = pRows;
            // Runs before any Slot is created, with the inventory's player.
            pContainer.m_5856_(pPlayerInventory.f_35978_);
            // Vertical shift for the player section relative to a 4-row pouch. With 3 rows it is
            // -18, so the main rows start at y 85 and the hotbar at y 143. With 6 rows it is 36.
            int i = (this.containerRows - 4) * 18;
            int j;
            int k;
            for(j = 0; j < this.containerRows; ++j) {
                for(k = 0; k < SLOTS_PER_ROW; ++k) {
                    // Row-major index: row 1, column 2 is pouch index 11, drawn at x 44, y 36.
                    this.m_38897_(new Slot(pContainer, k + j * SLOTS_PER_ROW, 8 + k * 18, 18 + j * 18));
                }
            }

            for(j = 0; j < 3; ++j) {
                for(k = 0; k < 9; ++k) {
                    // The +9 skips inventory indices 0–8, which the hotbar loop below uses, so
                    // these rows cover 27–35... that is, indices 9 to 35.
                    this.m_38897_(new Slot(pPlayerInventory, k + j * 9 + 9, 8 + k * 18, 103 + j * 18 + i));
                }
            }

            // The selected hotbar slot holds the open pouch and is locked
            for(j = 0; j < 9; ++j) {
                if(pPlayerInventory.f_35977_==j){
                    this.m_38897_(new ShowSolt(pPlayerInventory, j, 8 + j * 18, 161 + i));
                }else {
                    this.m_38897_(new Slot(pPlayerInventory, j, 8 + j * 18, 161 + i));
                }

            }
        }
    }

    public boolean m_6875_(Player pPlayer) {
        return this.container.m_6542_(pPlayer);
    }

    public ItemStack m_7648_(Player pPlayer, int pIndex) {
        ItemStack itemstack = ItemStack.f_41583_;
        // Menu indices follow creation order: 0 to rows*9-1 are pouch slots, and everything after
        // is the player's inventory.
        Slot slot = this.f_38839_.get(pIndex);
        if (slot != null && slot.m_6657_()) {
            ItemStack itemstack1 = slot.m_7993_();
            // Captured before the merge, so the caller receives the stack as it was before it
            // moved.
            itemstack = itemstack1.m_41777_();
            // With 3 rows, index 26 is the last pouch slot and 27 the first player slot. Pouch
            // stacks go to the player range, and player stacks go to the pouch range.
            if (pIndex < this.containerRows * SLOTS_PER_ROW) {
                if (!this.m_38903_(itemstack1, this.containerRows * SLOTS_PER_ROW, this.f_38839_.size(), true)) {
                    // A false result from the merge ends the move and returns ItemStack.f_41583_
                    // in place of the copy.
                    return ItemStack.f_41583_;
                }
            } else if (!this.m_38903_(itemstack1, 0, this.containerRows * SLOTS_PER_ROW, false)) {
                return ItemStack.f_41583_;
            }

            // Branches on the source stack as left after the merge.
            if (itemstack1.m_41619_()) {
                slot.m_269060_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }
        }

        return itemstack;
    }

    public void m_6877_(Player pPlayer) {
        super.m_6877_(pPlayer);
        // The container hook runs after the superclass handling for the same player.
        this.container.m_5785_(pPlayer);
    }

    public Container getContainer() {
        return container;
    }

    public int getRowCount() {
        return this.containerRows;
    }
    /**
     * Hotbar slot type used only for the selected index. Its two boolean checks return false,
     * m_6201_ always yields ItemStack.f_41583_, and the last two overrides return true.
     */
    class ShowSolt extends Slot{

        public ShowSolt(Inventory pContainer, int pSlot, int pX, int pY) {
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
            return true;
        }
    }
}
