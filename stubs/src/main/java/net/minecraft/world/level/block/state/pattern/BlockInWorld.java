// Stand-in for Minecraft's BlockInWorld: a position in a level, with its block state and block entity read on demand.
package net.minecraft.world.level.block.state.pattern;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class BlockInWorld {
    private final LevelReader level;
    private final BlockPos pos;

    public BlockInWorld(LevelReader level, BlockPos pos, boolean loadChunks) {
        this.level = level;
        this.pos = pos;
    }

    public BlockState m_61168_() { return level.m_8055_(pos); }

    public BlockEntity m_61174_() { return level.m_7702_(pos); }

    public LevelReader m_61175_() { return level; }

    public BlockPos m_61176_() { return pos; }
}
