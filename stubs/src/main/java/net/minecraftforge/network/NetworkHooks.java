// Stand-in for Forge's NetworkHooks: opens a menu on the server player, the client's screen through screenOpener, then starts the menu's synchronizing.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerSynchronizer;

import java.util.function.Consumer;

public class NetworkHooks {
    /** Where the client opens the matching screen: it gets the server's menu, the title and the extra data written for the client. */
    public interface ScreenOpener {
        void open(ServerPlayer player, AbstractContainerMenu serverMenu, Component title, FriendlyByteBuf extraData);
    }

    public static ScreenOpener screenOpener = (player, menu, title, extraData) -> {};
    private static int nextContainerId = 1;

    public static void openScreen(ServerPlayer player, MenuProvider provider) {
        openScreen(player, provider, buf -> {});
    }

    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        openScreen(player, provider, buf -> buf.m_130064_(pos));
    }

    public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraDataWriter) {
        FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer());
        extraDataWriter.accept(extraData);
        // One counter for all players that never wraps; Forge uses the player's own, 1 to 100.
        AbstractContainerMenu menu = provider.m_7208_(nextContainerId++, player.m_150109_(), player);
        if (menu == null) return;
        player.f_36096_ = menu;
        screenOpener.open(player, menu, provider.m_5446_(), extraData);
        menu.m_150416_(new ContainerSynchronizer() {}); // as the server's initMenu does once the client has the menu
    }
}
