// Stand-in for Minecraft's ServerChunkCache: the server's chunks and packet broadcasting (plain: client and server share one process).
package net.minecraft.server.level;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.chunk.ChunkSource;

public class ServerChunkCache extends ChunkSource {
    public void m_8394_(Entity entity, Packet<?> packet) {}
}
