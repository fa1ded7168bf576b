// Stand-in for Minecraft's FoliagePlacer: how a tree's leaves are laid out (radius and offset) around the trunk's top.
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

import java.util.Set;

public abstract class FoliagePlacer {
    protected final IntProvider radius;
    protected final IntProvider offset;

    public FoliagePlacer(IntProvider radius, IntProvider offset) {
        this.radius = radius;
        this.offset = offset;
    }

    /** How many rows below the top row the leaves reach. */
    protected int foliageHeight() { return 0; }

    /**
     * Puts leaves into the air around the top: rows from the offset down by the foliage height, each row's radius one less
     * than the placer's at the top and growing by one every two rows down; a row's corners are left out at random (always in row 0).
     */
    public void placeLeaves(LevelAccessor level, RandomSource random, BlockStateProvider provider, BlockPos top, Set<BlockPos> leaves) {
        int r0 = radius.m_214085_(random);
        int y0 = offset.m_214085_(random);
        for (int y = y0; y >= y0 - foliageHeight(); y--) {
            int r = Math.max(r0 - 1 - y / 2, 0);
            for (int dx = -r; dx <= r; dx++) {
                for (int dz = -r; dz <= r; dz++) {
                    if (Math.abs(dx) == r && Math.abs(dz) == r && (random.m_188503_(2) == 0 || y == 0)) continue;
                    BlockPos pos = top.m_7918_(dx, y, dz);
                    if (level.m_8055_(pos).m_60795_() && level.m_7731_(pos, provider.m_213972_(random, pos), 19)) leaves.add(pos);
                }
            }
        }
    }
}
