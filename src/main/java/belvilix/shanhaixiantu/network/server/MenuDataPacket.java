/*
 * Carries a CompoundTag to the client and loads it into whatever container menu the local player
 * has open. encode and decode write and read only the tag. handle queues the work onto the main
 * thread through enqueueWork and marks the packet handled at once, before that work runs.
 */
package belvilix.shanhaixiantu.network.server;

import belvilix.shanhaixiantu.ModMain;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.network.NetworkEvent;

public class MenuDataPacket {
    private CompoundTag nbt;

    public MenuDataPacket(CompoundTag nbt) {
        this.nbt = nbt;
    }

    public static void encode(MenuDataPacket msg, FriendlyByteBuf buf) {
        buf.m_130079_(msg.nbt);
    }

    public static MenuDataPacket decode(FriendlyByteBuf buf) {
        return new MenuDataPacket(buf.m_130260_());
    }

    public static void handle(MenuDataPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            LocalPlayer clientPlayer = Minecraft.m_91087_().f_91074_;
            // With no local player nothing happens, not even a log entry.
            if (clientPlayer != null) {
                AbstractContainerMenu menu = clientPlayer.f_36096_;
                // Only menus that implement INBTSerializable accept the tag. Otherwise, including
                // when the menu is null, an error is logged and the data is dropped.
                if (menu != null && menu instanceof INBTSerializable<?>){
                    ((INBTSerializable<CompoundTag>)menu).deserializeNBT(msg.nbt);
                }else {
                    ModMain.LOGGER.error("guiHasBeenClosed");
                }
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
