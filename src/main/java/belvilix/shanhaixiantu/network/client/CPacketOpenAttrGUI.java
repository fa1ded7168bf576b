/*
 * Asks the server, with no payload, to open the attribute panel. The queued work opens a
 * PlayerAttrubuteContainerMenu through its two-argument constructor with the title
 * m_237115_("属性面板"). No extra data is written, and that menu's buffer-taking constructor ignores
 * its buffer anyway. A missing sender skips the work.
 */
package belvilix.shanhaixiantu.network.client;

import belvilix.shanhaixiantu.screen.player.PlayerAttrubuteContainerMenu;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;

public class CPacketOpenAttrGUI {
    public CPacketOpenAttrGUI() {
    }

    public static void encode(CPacketOpenAttrGUI msg, FriendlyByteBuf buf) {
    }

    public static CPacketOpenAttrGUI decode(FriendlyByteBuf buf) {
        return new CPacketOpenAttrGUI();
    }

    public static void handle(CPacketOpenAttrGUI msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player != null) {
                NetworkHooks.openScreen(player, new SimpleMenuProvider((id, inventory, p) -> new PlayerAttrubuteContainerMenu(id, inventory),
                        Component.m_237115_("属性面板")));
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
