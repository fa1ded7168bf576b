// Stand-in for Minecraft's LevelAccessor: a level that can be written to, with a random source and a server.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor extends LevelReader {
    RandomSource m_213780_();

    boolean m_7731_(BlockPos pos, BlockState state, int flags);

    MinecraftServer m_7654_();
}
