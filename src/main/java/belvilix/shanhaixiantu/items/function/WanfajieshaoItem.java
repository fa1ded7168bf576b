/*
 * Opens the guide screen WanfajieshaoScreen on the client when the item is used. The server branch
 * does nothing, and the held stack is returned without being consumed.
 */
package belvilix.shanhaixiantu.items.function;

import belvilix.shanhaixiantu.screen.gameplayguidance.WanfajieshaoScreen;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class WanfajieshaoItem extends Item {
    public WanfajieshaoItem(Properties p) {
        super(p);
    }

    @OnlyIn(Dist.CLIENT)
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);

        if (!level.f_46443_) {

        } else {
            // Only the client branch acts; the helper builds the screen with a white title and
            // hands it to the client Minecraft instance.
            openscreen();
        }

        return InteractionResultHolder.m_19092_(itemstack, level.m_5776_());
    }

    @OnlyIn(Dist.CLIENT)
    private static void openscreen() {
        //打开玩法介绍界面
        Minecraft.m_91087_().m_91152_(new WanfajieshaoScreen(Component.m_237115_("\u73a9\u6cd5\u4ecb\u7ecd").m_130940_(ChatFormatting.WHITE)));
    }
}
