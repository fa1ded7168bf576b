// Stand-in for Minecraft's ServerChunkCache: the server's chunks (plain: the level keeps its blocks) and sending an entity's packets to the players that track it.
package net.minecraft.server.level;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.chunk.ChunkSource;

public class ServerChunkCache extends ChunkSource {
    /** Players track an entity within the server's view distance (10 chunks), measured horizontally as the chunk map does. */
    private static final double TRACKING_RANGE = 10 * 16;
    private final ServerLevel level;

    public ServerChunkCache() { this(null); }

    public ServerChunkCache(ServerLevel level) { this.level = level; }

    /** broadcastAndSend: to every other player of the level that tracks the entity, and to the entity itself if it is a player. */
    public void m_8394_(Entity entity, Packet<?> packet) {
        if (level != null) {
            for (ServerPlayer player : level.m_6907_()) {
                double dx = player.m_20185_() - entity.m_20185_();
                double dz = player.m_20189_() - entity.m_20189_();
                // A fixed 160-block circle; Minecraft uses each entity type's tracking range.
                if (player != entity && dx * dx + dz * dz <= TRACKING_RANGE * TRACKING_RANGE) player.f_8906_.m_9829_(packet);
            }
        }
        if (entity instanceof ServerPlayer self) self.f_8906_.m_9829_(packet);
    }
}
