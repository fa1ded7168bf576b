// Stand-in for Minecraft's WeightedStateProvider: a block state picked by weight.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.util.random.SimpleWeightedRandomList;
import net.minecraft.util.random.WeightedEntry;
import net.minecraft.world.level.block.state.BlockState;

public class WeightedStateProvider extends BlockStateProvider {
    final SimpleWeightedRandomList<BlockState> weightedList;

    public WeightedStateProvider(SimpleWeightedRandomList<BlockState> weightedList) { this.weightedList = weightedList; }

    public WeightedStateProvider(SimpleWeightedRandomList.Builder<BlockState> builder) { this(builder.m_146270_()); }

    @Override
    public BlockState m_213972_(RandomSource random, BlockPos pos) {
        return weightedList.m_216829_(random).map(WeightedEntry.Wrapper::m_146310_).orElseThrow();
    }
}
