// Stand-in for Minecraft's AbstractTreeGrower: names the configured feature a sapling grows into, and grows it from the level's registries.
package net.minecraft.world.level.block.grower;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public abstract class AbstractTreeGrower {
    protected abstract ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean flowers);

    /** Replaces the sapling by its tree; the sapling stays when the feature is unknown or cannot be placed. */
    public boolean growTree(ServerLevel level, BlockPos pos, BlockState state, RandomSource random) {
        // Always asks with flowers false; Minecraft checks for flowers near the sapling.
        ConfiguredFeature<?, ?> feature = level.m_9598_().m_175515_(Registries.f_256911_).m_6246_(m_213888_(random, false));
        if (feature == null) return false;
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 4);
        if (feature.m_224953_(level, random, pos)) return true;
        level.m_7731_(pos, state, 4);
        return false;
    }
}
