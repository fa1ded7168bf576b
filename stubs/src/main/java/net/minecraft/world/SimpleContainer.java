// Stand-in for Minecraft's SimpleContainer: a fixed list of stacks with change listeners and list-tag saving.
package net.minecraft.world;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SimpleContainer implements Container {
    private final ItemStack[] items;
    private final List<ContainerListener> listeners = new ArrayList<>();

    public SimpleContainer(int size) {
        this.items = new ItemStack[size];
        Arrays.fill(items, ItemStack.f_41583_);
    }

    public SimpleContainer(ItemStack... stacks) {
        this.items = stacks.clone();
    }

    public void m_19164_(ContainerListener listener) { listeners.add(listener); }

    @Override
    public int m_6643_() { return items.length; }

    @Override
    public boolean m_7983_() {
        for (ItemStack stack : items) {
            if (!stack.m_41619_()) return false;
        }
        return true;
    }

    @Override
    public ItemStack m_8020_(int slot) { return slot >= 0 && slot < items.length ? items[slot] : ItemStack.f_41583_; }

    @Override
    public ItemStack m_7407_(int slot, int amount) {
        ItemStack taken = m_8020_(slot).m_41620_(amount);
        if (!taken.m_41619_()) m_6596_();
        return taken;
    }

    @Override
    public ItemStack m_8016_(int slot) {
        // An out-of-range slot gives an empty stack here; Minecraft's list lookup throws.
        ItemStack stack = m_8020_(slot);
        if (stack.m_41619_()) return ItemStack.f_41583_;
        items[slot] = ItemStack.f_41583_;
        return stack;
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        items[slot] = stack;
        if (!stack.m_41619_() && stack.m_41613_() > m_6893_()) stack.m_41764_(m_6893_());
        m_6596_();
    }

    /** Puts the stack into matching stacks first, then into empty slots; returns what did not fit. */
    public ItemStack m_19173_(ItemStack stack) {
        ItemStack rest = stack.m_41777_();
        for (int i = 0; i < items.length && !rest.m_41619_(); i++) {
            ItemStack here = items[i];
            if (!here.m_41619_() && ItemStack.m_150942_(here, rest)) {
                int room = Math.min(m_6893_(), here.m_41741_()) - here.m_41613_();
                int moved = Math.min(room, rest.m_41613_());
                if (moved > 0) {
                    here.m_41769_(moved);
                    rest.m_41774_(moved);
                    m_6596_();
                }
            }
        }
        // Fills as many empty slots as needed, each capped; Minecraft moves the whole rest into
        // the first empty slot only.
        for (int i = 0; i < items.length && !rest.m_41619_(); i++) {
            if (items[i].m_41619_()) m_6836_(i, rest.m_41620_(Math.min(m_6893_(), rest.m_41741_())));
        }
        return rest.m_41619_() ? ItemStack.f_41583_ : rest;
    }

    @Override
    public void m_6596_() {
        for (ContainerListener listener : new ArrayList<>(listeners)) listener.m_5757_(this);
    }

    @Override
    public boolean m_6542_(Player player) { return true; }

    @Override
    public void m_6211_() {
        Arrays.fill(items, ItemStack.f_41583_);
        m_6596_();
    }

    /** Empties the container and adds each stack saved in the list. */
    public void m_7797_(ListTag list) {
        // Clears without telling listeners; Minecraft's fromTag calls clearContent, which does.
        Arrays.fill(items, ItemStack.f_41583_);
        for (int i = 0; i < list.size(); i++) {
            ItemStack stack = ItemStack.m_41712_(list.m_128728_(i));
            if (!stack.m_41619_()) m_19173_(stack);
        }
    }

    /** Saves every non-empty stack, in slot order. */
    public ListTag m_7927_() {
        ListTag list = new ListTag();
        for (ItemStack stack : items) {
            if (!stack.m_41619_()) list.add(stack.m_41739_(new CompoundTag()));
        }
        return list;
    }

    /**
     * Lists every slot, empty ones too; Minecraft's toString lists only non-empty stacks.
     */
    @Override
    public String toString() { return Arrays.toString(items); }
}
