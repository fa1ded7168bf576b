/*
 * Carries no data, so encode writes nothing and decode only makes a new instance. The handler
 * queues work on the main thread that calls PlayerCultivationUtil.breakthrough for the sender, or
 * skips it when there is no sender. It marks the packet handled at once, before that work runs.
 */
package belvilix.shanhaixiantu.network.client;

import belvilix.shanhaixiantu.util.PlayerCultivationUtil;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class CPacketBreakthrough {
    public CPacketBreakthrough() {
    }

    public static void encode(CPacketBreakthrough msg, FriendlyByteBuf buf) {
    }

    public static CPacketBreakthrough decode(FriendlyByteBuf buf) {
        return new CPacketBreakthrough();
    }

    public static void handle(CPacketBreakthrough msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player != null) {
                PlayerCultivationUtil.breakthrough(player);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
