/*
 * Contract for trainable technique items: compute the training time, decide whether training may
 * proceed, and apply the result when it completes.
 */
package belvilix.shanhaixiantu.items.art;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public interface Artinterface {
    /**
     * 计算修炼时间，因为悟性不同所以会不同
     */
    int getXiuliantime(ServerPlayer serverPlayer, ItemStack pStack);

    /**
     * 确定能否修炼，判断是否已修炼、是否冲突、是否境界或灵根不足
     */
    boolean canXiulian(ServerPlayer serverPlayer, ItemStack pStack);

    /**
     * 当修炼成功时调用，用于返回修炼成功的属性，增加修炼时的提示
     */
    void success(ServerPlayer serverPlayer,ItemStack pStack);
}
