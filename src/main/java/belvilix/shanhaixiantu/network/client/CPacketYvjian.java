/*
 * Carries no data, so encode writes nothing and decode only makes a new instance. The handler
 * queues work on the main thread that calls PlayerCultivationUtil.yvjian for the sender, or skips
 * it when there is no sender. It marks the packet handled straight away.
 */
package belvilix.shanhaixiantu.network.client;

import belvilix.shanhaixiantu.util.PlayerCultivationUtil;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class CPacketYvjian {
    public CPacketYvjian() {
    }

    public static void encode(CPacketYvjian msg, FriendlyByteBuf buf) {
    }

    public static CPacketYvjian decode(FriendlyByteBuf buf) {
        return new CPacketYvjian();
    }

    public static void handle(CPacketYvjian msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player != null) {
                PlayerCultivationUtil.yvjian(player);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
