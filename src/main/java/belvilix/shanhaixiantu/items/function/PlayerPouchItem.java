/*
 * Makes a bundle-style item into a pouch whose contents live in the stack's "Items" list tag,
 * sized by the constructor's level as rows of nine slots. Using it on the server opens
 * PlayerPouchMenu over the held stack, unless the stack's encoded size is too large; in that case
 * the player gets a red message instead. Right-click interactions in inventory screens move items
 * in and out. getContainer wraps the tag in a SimpleContainer whose listener writes each change
 * back to the tag, while m_150780_ pops the last entry straight from the tag.
 */
package belvilix.shanhaixiantu.items.function;

import belvilix.shanhaixiantu.screen.playerpouch.PlayerPouchMenu;

import io.netty.buffer.Unpooled;

import java.util.List;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.BundleItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

public class PlayerPouchItem extends BundleItem implements PouchContainer {
    /**
     * Row count. getpRows returns it for every stack, so every pouch made from one item has the
     * same size.
     */
    int Lv;
    public PlayerPouchItem(int Lv) {
        super(new Item.Properties().m_41487_(1));
        this.Lv=Lv;
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        ItemStack itemstack = pPlayer.m_21120_(pUsedHand);
        if (pPlayer instanceof ServerPlayer serverPlayer) {
            // The held stack is written into a throwaway buffer only to measure its encoded size;
            // this buffer is never sent.
            FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
            // The limit is 32767 minus a 167-byte margin, which is 32600 bytes. The encoded stack
            // includes its Items tag, so a heavily filled pouch can pass the limit and will not
            // open.
            if(buf.m_130055_(itemstack).readableBytes()>(32767-167)){
                serverPlayer.m_213846_(Component.m_237115_("\u7981\u6b62\u5957\u5a03,\u53d6\u51fa\u70b9\u4e1c\u897f\u5427\uff0c\u4e0d\u7136\u5168\u7ed9\u4f60\u5403\u4e86").m_130940_(ChatFormatting.RED));
            }else {
                // The extra data written for the client is the item's default stack from m_7968_,
                // not the held stack with its tag.
                NetworkHooks.openScreen(serverPlayer, new SimpleMenuProvider(((containerId, playerInventory, player) ->
                        new PlayerPouchMenu(containerId, playerInventory, itemstack)), Component.m_237115_(this.m_5524_())),
                        (buf1) -> buf1.m_130055_(itemstack.m_41720_().m_7968_()));
            }
        }
        // The sound plays on both sides whether or not the screen opened. Its pitch is 0.8 plus
        // 0.4 times a random value.
        pPlayer.m_5496_(SoundEvents.f_184214_, 0.8F, 0.8F + pPlayer.m_9236_().m_213780_().m_188501_() * 0.4F);
        return InteractionResultHolder.m_19092_(itemstack, pLevel.m_5776_());
    }

    public boolean m_142207_(ItemStack pStack, Slot pSlot, ClickAction pAction, Player pPlayer) {
        if (pStack.m_41613_() != 1) { //进入store 的 stack只需要一格
            return false;
        } else if (pAction == ClickAction.SECONDARY) {
            // The container is rebuilt from the tag on each call; its listener keeps the tag in
            // step as m_19173_ adds items.
            SimpleContainer simplecontainer = (SimpleContainer)this.getContainer(pStack);
            ItemStack itemstack = pSlot.m_7993_();
            // Empty slot: the last stored stack is popped from the tag and offered to the slot.
            // Whatever m_150659_ hands back is added to the pouch again, so it is not lost.
            if (itemstack.m_41619_()) {
                this.m_186342_(pPlayer);
                //先把包里最后放入的东西取出，放进空的格子
                this.m_150780_(pStack).ifPresent((removed) -> {
                    ((SimpleContainer) this.getContainer(pStack)).m_19173_(pSlot.m_150659_(removed));
                });
            } else if (itemstack.m_41720_().m_142095_()) {
                // Minimum and maximum are both the slot's count, so a slot holding 40 asks for
                // exactly 40.
                ItemStack itemstack1 = simplecontainer.m_19173_(pSlot.m_150647_(itemstack.m_41613_(), itemstack.m_41613_(), pPlayer)); //剩下的代表包满了
                // Leftovers that did not fit go back into the same slot rather than being dropped.
                if (!itemstack1.m_41619_()) {
                    pSlot.m_150659_(itemstack1);
                }

                this.m_186351_(pPlayer);
            }
            // Any secondary click returns true, even when the slot item fails the m_142095_ check
            // and nothing moves.
            return true;
        }
        return false;
    }

    //determine whether the item can be inserted into the bundle
    public boolean m_142305_(ItemStack pStack, ItemStack pOther, Slot pSlot, ClickAction pAction, Player pPlayer, SlotAccess pAccess) {
        if (pStack.m_41613_() != 1) {
            return false;
        } else if (pAction == ClickAction.SECONDARY && pSlot.m_150651_(pPlayer)) {
            if (pOther.m_41619_()) {//如果光标上没有物品
                // The popped stack is handed to pAccess for the cursor. If nothing is stored, no
                // sound plays and the cursor stays empty.
                this.m_150780_(pStack).ifPresent((removed) -> {
                    this.m_186342_(pPlayer);
                    pAccess.m_142104_(removed);
                });
            } else {
                SimpleContainer simplecontainer = (SimpleContainer)this.getContainer(pStack);
                // Offers the whole cursor stack to the pouch; the result is the part that did not
                // fit.
                ItemStack itemstack = simplecontainer.m_19173_(pOther);
                // If the result still equals pOther, nothing was stored, so the cursor is left
                // alone and no sound plays.
                if (!itemstack.equals(pOther, true)) {
                    this.m_186351_(pPlayer);
                    pAccess.m_142104_(itemstack);
                }
            }
            return true;
        } else {
            return false;
        }
    }

    public boolean m_142522_(ItemStack pStack) {
        return false;
    }

    /**
     * Removes and returns the most recently added stack, which is the last entry of the Items
     * list. It returns an empty Optional when the Items entry is absent or empty. It edits the tag
     * directly, so getContainer's listener is not involved.
     */
    private static Optional<ItemStack> m_150780_(ItemStack pStack) {//取出最后放入的物品
        CompoundTag compoundtag = pStack.m_41784_();
        if (!compoundtag.m_128441_("Items")) {
            return Optional.empty();
        } else {
            // Type 10 selects compound entries, one per stored stack.
            ListTag listtag = compoundtag.m_128437_("Items", 10);
            if (listtag.isEmpty()) {
                return Optional.empty();
            } else {
                int i = listtag.size() - 1; // 获取列表中最后一个元素的索引
                CompoundTag compoundtag1 = listtag.m_128728_(i); // 使用 CompoundTag 数组的元素
                ItemStack itemstack = ItemStack.m_41712_(compoundtag1); // 将 CompoundTag 转换为 ItemStack

                listtag.remove(i); // 从列表中移除最后一个物品堆

// 如果列表为空，移除相关的 NBT 依赖
                if (listtag.isEmpty()) {
                    pStack.m_41749_("Items");// 如果列表为空，则移除
                }

                return Optional.of(itemstack); // 返回移除的物品堆
            }
        }
    }

    public int getLv() { return Lv; }
    @Override
    public Container getContainer(ItemStack itemStack){
        // Slot count is rows times 9; for example, Lv 3 gives 27 slots.
        SimpleContainer simplecontainer = new SimpleContainer(getpRows(itemStack) * 9);//行数乘以每行9格
        CompoundTag compoundtag1 = itemStack.m_41784_();
        if (!compoundtag1.m_128441_("Items")) {
            // An absent Items entry is created empty, so the list read below always exists in the
            // tag.
            compoundtag1.m_128365_("Items", new ListTag());
        }

        //盒子里的nbt里面的stack列表变化后，会触发事件，重新更新nbt的stack列表
        ListTag listtag = compoundtag1.m_128437_("Items", 10);
        // Fills the new container from the stored list.
        simplecontainer.m_7797_(listtag);

        // On each change the listener replaces the Items entry with the container's freshly
        // serialized list. Changes made through the returned container reach the stack only
        // through this listener.
        simplecontainer.m_19164_((container) ->{
            compoundtag1.m_128473_("Items");
            compoundtag1.m_128365_("Items",((SimpleContainer) container).m_7927_());
        });
        return simplecontainer;
    }
    @Override
    public int getpRows(ItemStack itemStack) {
        return Lv;
    }

    @Override
    public void m_7373_(ItemStack pStack, Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        pTooltipComponents.add(Component.m_237115_("gui\u9762\u677f\u4e2d\u62d6\u4f4f\u7269\u54c1\u53f3\u952e\u4e5f\u80fd\u53d6\u5b58").m_130940_(ChatFormatting.GREEN));
    }

    /**
     * Each of the three sound helpers plays at volume 0.8 with the same random pitch as the use
     * sound.
     */
    private void m_186342_(Entity pEntity) {
        pEntity.m_5496_(SoundEvents.f_184216_, 0.8F, 0.8F + pEntity.m_9236_().m_213780_().m_188501_() * 0.4F);
    }

    private void m_186351_(Entity pEntity) {
        pEntity.m_5496_(SoundEvents.f_184215_, 0.8F, 0.8F + pEntity.m_9236_().m_213780_().m_188501_() * 0.4F);
    }

    private void m_186353_(Entity pEntity) {
        pEntity.m_5496_(SoundEvents.f_184214_, 0.8F, 0.8F + pEntity.m_9236_().m_213780_().m_188501_() * 0.4F);
    }
}
