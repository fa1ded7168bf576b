// Stand-in for Minecraft's AbstractContainerMenu: a menu's slots, carried stack, slot clicks (pickup and quick move) and button clicks.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
    public final int f_38840_;
    private final MenuType<?> menuType;
    private ItemStack carried = ItemStack.f_41583_;
    private ContainerSynchronizer synchronizer;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.f_38840_ = containerId;
    }

    public MenuType<?> m_6772_() { return menuType; }

    protected Slot m_38897_(Slot slot) {
        slot.f_40219_ = f_38839_.size();
        f_38839_.add(slot);
        return slot;
    }

    public Slot m_38853_(int index) { return f_38839_.get(index); }

    protected static void m_38869_(Container container, int size) {
        if (container.m_6643_() < size) throw new IllegalArgumentException("Container size " + container.m_6643_() + " is smaller than expected " + size);
    }

    public abstract ItemStack m_7648_(Player player, int index);

    public abstract boolean m_6875_(Player player);

    public boolean m_6366_(Player player, int id) { return false; }

    /** Closing: whatever the player still carries goes back to them. */
    public void m_6877_(Player player) {
        if (!carried.m_41619_()) {
            if (!player.m_36356_(carried)) player.m_36176_(carried, false);
            carried = ItemStack.f_41583_;
        }
    }

    public void m_150416_(ContainerSynchronizer synchronizer) { this.synchronizer = synchronizer; }

    public ItemStack m_142621_() { return carried; }

    public void m_142503_(ItemStack stack) { this.carried = stack; }

    /** A click on a slot: PICKUP with button 0 (left) or 1 (right), or QUICK_MOVE (shift-click). */
    public void m_150399_(int slotId, int button, ClickType clickType, Player player) {
        // A negative slot id returns at once, so a click outside the window drops nothing here;
        // the public menu drops the carried stack there, or one item on a right click.
        if (slotId < 0 || slotId >= f_38839_.size()) return;
        Slot slot = f_38839_.get(slotId);
        if (clickType == ClickType.QUICK_MOVE) {
            if (!slot.m_8010_(player)) return;
            ItemStack moved = m_7648_(player, slotId);
            while (!moved.m_41619_() && ItemStack.m_41656_(slot.m_7993_(), moved)) moved = m_7648_(player, slotId);
            return;
        }
        ClickAction action = button == 0 ? ClickAction.PRIMARY : ClickAction.SECONDARY;
        ItemStack inSlot = slot.m_7993_();
        SlotAccess carriedAccess = new SlotAccess() {
            @Override
            public ItemStack m_142196_() { return carried; }

            @Override
            public boolean m_142104_(ItemStack stack) {
                carried = stack;
                return true;
            }
        };
        if (carried.m_41720_().m_142207_(carried, slot, action, player)
                || inSlot.m_41720_().m_142305_(inSlot, carried, slot, action, player, carriedAccess)) {
            return;
        }
        if (inSlot.m_41619_()) {
            if (!carried.m_41619_()) {
                m_142503_(slot.m_150656_(carried, action == ClickAction.PRIMARY ? carried.m_41613_() : 1));
            }
        } else if (slot.m_8010_(player)) {
            if (carried.m_41619_()) {
                int count = action == ClickAction.PRIMARY ? inSlot.m_41613_() : (inSlot.m_41613_() + 1) / 2;
                slot.m_150641_(count, Integer.MAX_VALUE, player).ifPresent(taken -> {
                    m_142503_(taken);
                    slot.m_142406_(player, taken);
                });
            } else if (slot.m_5857_(carried)) {
                if (ItemStack.m_150942_(inSlot, carried)) {
                    m_142503_(slot.m_150656_(carried, action == ClickAction.PRIMARY ? carried.m_41613_() : 1));
                } else if (carried.m_41613_() <= slot.m_5866_(carried)) {
                    slot.m_5852_(carried);
                    m_142503_(inSlot);
                }
            } else if (ItemStack.m_150942_(inSlot, carried)) {
                slot.m_150641_(inSlot.m_41613_(), carried.m_41741_() - carried.m_41613_(), player).ifPresent(taken -> {
                    carried.m_41769_(taken.m_41613_());
                    slot.m_142406_(player, taken);
                });
            }
        }
        slot.m_6654_();
    }

    /** Moves the stack into the slots [start, end), first onto matching stacks, then into empty slots; true if anything moved. */
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
            for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
                Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
                ItemStack here = slot.m_7993_();
                if (pass == 0 && !here.m_41619_() && ItemStack.m_150942_(here, stack)) {
                    int room = slot.m_5866_(stack) - here.m_41613_();
                    int count = Math.min(room, stack.m_41613_());
                    if (count > 0) {
                        stack.m_41774_(count);
                        here.m_41769_(count);
                        slot.m_6654_();
                        moved = true;
                    }
                } else if (pass == 1 && here.m_41619_() && slot.m_5857_(stack)) {
                    slot.m_5852_(stack.m_41620_(Math.min(stack.m_41613_(), slot.m_5866_(stack))));
                    moved = true;
                }
            }
        }
        return moved;
    }
}
