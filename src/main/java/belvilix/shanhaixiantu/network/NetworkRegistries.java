/*
 * Creates the mod's single network channel and registers its six message types, each with an
 * encoder, decoder, handler and allowed direction. register has to run before any of these
 * messages is sent. Both sides must register the same list in the same order, because ids are
 * handed out by position.
 */
package belvilix.shanhaixiantu.network;

import belvilix.shanhaixiantu.ModMain;
import belvilix.shanhaixiantu.network.client.CPacketBreakthrough;
import belvilix.shanhaixiantu.network.client.CPacketDanfire;
import belvilix.shanhaixiantu.network.client.CPacketOpenAttrGUI;
import belvilix.shanhaixiantu.network.client.CPacketYvjian;
import belvilix.shanhaixiantu.network.client.CPacketYvjianControl;
import belvilix.shanhaixiantu.network.server.MenuDataPacket;

import java.util.Optional;

import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistries {
    private static final String VERSION = "1";
    /**
     * Both sides announce "1" and accept only an exactly equal version string through
     * VERSION::equals, so changing it splits old and new installs.
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(ModMain.prefix("main"), () -> VERSION, VERSION::equals, VERSION::equals);

    public static void register() {
        int id = 0;
        // Ids follow list order: MenuDataPacket 0, CPacketOpenAttrGUI 1, CPacketBreakthrough 2,
        // CPacketDanfire 3, CPacketYvjian 4, CPacketYvjianControl 5. Inserting a message shifts
        // every later id. Only MenuDataPacket goes server to client.
        INSTANCE.registerMessage(id++, MenuDataPacket.class, MenuDataPacket::encode, MenuDataPacket::decode, MenuDataPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        INSTANCE.registerMessage(id++, CPacketOpenAttrGUI.class, CPacketOpenAttrGUI::encode, CPacketOpenAttrGUI::decode, CPacketOpenAttrGUI::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        INSTANCE.registerMessage(id++, CPacketBreakthrough.class, CPacketBreakthrough::encode, CPacketBreakthrough::decode, CPacketBreakthrough::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        INSTANCE.registerMessage(id++, CPacketDanfire.class, CPacketDanfire::encode, CPacketDanfire::decode, CPacketDanfire::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        INSTANCE.registerMessage(id++, CPacketYvjian.class, CPacketYvjian::encode, CPacketYvjian::decode, CPacketYvjian::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        INSTANCE.registerMessage(id++, CPacketYvjianControl.class, CPacketYvjianControl::encode, CPacketYvjianControl::decode, CPacketYvjianControl::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
    }
}
