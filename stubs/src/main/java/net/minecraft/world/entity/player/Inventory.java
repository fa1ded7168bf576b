// Stand-in for Minecraft's Inventory: a player's 36 main slots (0-8 the hotbar), 4 armor slots and off hand, with the selected hotbar slot.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;

import java.util.List;

public class Inventory implements Container {
    public static final int[] f_150068_ = new int[]{0, 1, 2, 3};
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
    private final List<NonNullList<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);
    public int f_35977_;
    public final Player f_35978_;

    public Inventory(Player player) {
        this.f_35978_ = player;
    }

    public ItemStack m_36056_() { return f_35974_.get(f_35977_); }

    /** Puts the stack into matching stacks, then empty slots; its count drops to what did not fit. True if all of it fit. */
    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_()) return false;
        // Unlike Minecraft, the selected hotbar slot and the off hand are not tried first, and the
        // off hand is never filled.
        for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
            ItemStack slot = f_35974_.get(i);
            if (!slot.m_41619_() && ItemStack.m_150942_(slot, stack)) {
                int moved = Math.min(stack.m_41613_(), Math.min(slot.m_41741_(), m_6893_()) - slot.m_41613_());
                if (moved > 0) {
                    slot.m_41769_(moved);
                    stack.m_41774_(moved);
                }
            }
        }
        for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
            if (f_35974_.get(i).m_41619_()) {
                int moved = Math.min(stack.m_41613_(), stack.m_41741_());
                f_35974_.set(i, stack.m_255036_(moved));
                stack.m_41774_(moved);
            }
        }
        return stack.m_41619_();
    }

    /** Wears the armor in the given slots by a quarter of the damage (at least 1); worn-out pieces break. */
    public void m_150072_(DamageSource source, float damage, int[] slots) {
        if (damage <= 0.0F) return;
        int wear = Math.max(1, (int) (damage / 4.0F));
        for (int i : slots) {
            ItemStack stack = f_35975_.get(i);
            // Any damageable stack is worn, by the same amount whatever its enchantments or the
            // damage source; Minecraft wears only armor and spares fire-resistant pieces from
            // fire.
            if (!stack.m_41763_()) continue;
            stack.m_41721_(stack.m_41773_() + wear);
            if (stack.m_41773_() >= stack.m_41776_()) f_35975_.set(i, ItemStack.f_41583_);
        }
    }

    private NonNullList<ItemStack> compartment(int slot) {
        for (NonNullList<ItemStack> list : compartments) {
            if (slot < list.size()) return list;
            slot -= list.size();
        }
        return null;
    }

    private int index(int slot) {
        for (NonNullList<ItemStack> list : compartments) {
            if (slot < list.size()) return slot;
            slot -= list.size();
        }
        return -1;
    }

    @Override
    public int m_6643_() { return f_35974_.size() + f_35975_.size() + f_35976_.size(); }

    @Override
    public boolean m_7983_() {
        for (NonNullList<ItemStack> list : compartments) for (ItemStack stack : list) if (!stack.m_41619_()) return false;
        return true;
    }

    @Override
    public ItemStack m_8020_(int slot) {
        NonNullList<ItemStack> list = compartment(slot);
        return list == null ? ItemStack.f_41583_ : list.get(index(slot));
    }

    @Override
    public ItemStack m_7407_(int slot, int amount) {
        NonNullList<ItemStack> list = compartment(slot);
        if (list == null) return ItemStack.f_41583_;
        ItemStack stack = list.get(index(slot));
        if (stack.m_41619_()) return ItemStack.f_41583_;
        ItemStack taken = stack.m_41620_(amount);
        if (stack.m_41619_()) list.set(index(slot), ItemStack.f_41583_);
        return taken;
    }

    @Override
    public ItemStack m_8016_(int slot) {
        NonNullList<ItemStack> list = compartment(slot);
        if (list == null) return ItemStack.f_41583_;
        ItemStack stack = list.get(index(slot));
        list.set(index(slot), ItemStack.f_41583_);
        return stack;
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        NonNullList<ItemStack> list = compartment(slot);
        if (list != null) list.set(index(slot), stack);
    }

    @Override
    public void m_6596_() {}

    /**
     * The asking player is ignored; Minecraft checks that the owner is not removed and that the
     * asking player is within 8 blocks.
     */
    @Override
    public boolean m_6542_(Player player) { return f_35978_.m_6084_(); }

    @Override
    public void m_6211_() {
        for (NonNullList<ItemStack> list : compartments) list.clear();
    }
}
