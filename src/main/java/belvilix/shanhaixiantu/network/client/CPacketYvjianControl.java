/*
 * Sends three doubles, x, y and z, from client to server. The server acts only when the sender's
 * m_20202_() is a YvJianEntity: it sets that entity's fly flag with setDATA_IsFly(true), then
 * passes the whole message to updatepos. For any other sender the message has no effect.
 */
package belvilix.shanhaixiantu.network.client;

import belvilix.shanhaixiantu.entity.function.yvjian.YvJianEntity;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class CPacketYvjianControl {
    public double x;
    public double y;
    public double z;

    public CPacketYvjianControl(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static void encode(CPacketYvjianControl msg, FriendlyByteBuf buf) {
        buf.writeDouble(msg.x);
        buf.writeDouble(msg.y);
        buf.writeDouble(msg.z);
    }

    public static CPacketYvjianControl decode(FriendlyByteBuf buf) {
        // Java evaluates arguments left to right, so the three reads come back as x, y, z in the
        // order encode wrote them.
        return new CPacketYvjianControl(buf.readDouble(), buf.readDouble(), buf.readDouble());
    }

    public static void handle(CPacketYvjianControl msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player != null && player.m_20202_() instanceof YvJianEntity yvJianEntity) {
                yvJianEntity.setDATA_IsFly(true);
                yvJianEntity.updatepos(msg);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
