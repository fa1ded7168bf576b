// Stand-in for Minecraft's ClientboundRemoveMobEffectPacket: an entity id and the effect it lost.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.effect.MobEffect;

public record ClientboundRemoveMobEffectPacket(int entityId, MobEffect effect) implements Packet<ClientGamePacketListener> {
}
