// Stand-in for Minecraft's ServerGamePacketListenerImpl: a player's connection; keeps every packet sent, and the titles and action-bar texts.
package net.minecraft.server.network;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundSetActionBarTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.server.level.ServerPlayer;

import java.util.ArrayList;
import java.util.List;

public class ServerGamePacketListenerImpl {
    public final ServerPlayer f_9743_;
    public final List<Packet<?>> sent = new ArrayList<>();
    public final List<Component> titles = new ArrayList<>();
    public final List<Component> actionBarTexts = new ArrayList<>();

    public ServerGamePacketListenerImpl(ServerPlayer player) {
        this.f_9743_ = player;
    }

    /**
     * Only records the packet, where Minecraft sends it to the client; title and action-bar texts
     * are also kept.
     */
    public void m_9829_(Packet<?> packet) {
        sent.add(packet);
        if (packet instanceof ClientboundSetTitleTextPacket p) titles.add(p.text());
        if (packet instanceof ClientboundSetActionBarTextPacket p) actionBarTexts.add(p.text());
    }

    public void send(Packet<?> packet) { m_9829_(packet); }
}
