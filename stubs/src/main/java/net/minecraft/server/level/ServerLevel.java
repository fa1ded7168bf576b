// Stand-in for Minecraft's ServerLevel: a server-side level of its server, with saved data, random block ticks and plain particles.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.DimensionDataStorage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ServerLevel extends Level implements WorldGenLevel {
    /** Random ticks per 16x16x16 section per tick, as the randomTickSpeed rule's default. */
    private static final int RANDOM_TICK_SPEED = 3;
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();
    private final ServerChunkCache chunkCache = new ServerChunkCache(this);

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(dimension, false, server.m_206579_());
        this.server = server;
        server.levels.put(dimension, this);
    }

    @Override
    public MinecraftServer m_7654_() { return server; }

    @Override
    public ServerLevel m_6018_() { return this; }

    @Override
    public ServerChunkCache m_7726_() { return chunkCache; }

    public DimensionDataStorage m_8895_() { return dataStorage; }

    @Override
    public List<ServerPlayer> m_6907_() {
        List<ServerPlayer> players = new ArrayList<>();
        for (Player player : super.m_6907_()) if (player instanceof ServerPlayer serverPlayer) players.add(serverPlayer);
        return players;
    }

    public void m_8615_(long time) { this.dayTime = time; }

    @Override
    public void m_47205_(Entity entity) {
        m_7967_(entity);
        for (Entity passenger : entity.m_20197_()) m_47205_(passenger);
    }

    @Override
    public DifficultyInstance m_6436_(BlockPos pos) {
        // The same fixed instance for every position, unlike Minecraft, which derives it from
        // difficulty, day time, chunk inhabited time and moon phase.
        return new DifficultyInstance(2.0F);
    }

    /** Ticks the level, then gives each randomly ticking block its chance of a random tick. */
    @Override
    public void tick() {
        super.tick();
        for (Map.Entry<BlockPos, BlockState> entry : blocks().entrySet()) {
            BlockState state = m_8055_(entry.getKey());
            // Each block gets a 3 in 4096 chance, not Minecraft's three random positions per
            // 4096-block section, though the expected rate matches.
            if (state == entry.getValue() && state.m_60823_() && f_46441_.m_188503_(4096) < RANDOM_TICK_SPEED) {
                state.m_222963_(this, entry.getKey(), f_46441_);
            }
        }
    }
}
