// Stand-in for Minecraft's SaplingBlock: a sapling that, on random ticks, reaches its second stage and then grows into its tree grower's tree.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Does not implement BonemealableBlock here, so bone meal cannot grow it; Minecraft's sapling
 * takes bone meal.
 */
public class SaplingBlock extends BushBlock {
    public static final IntegerProperty f_55973_ = BlockStateProperties.f_61386_;
    protected final AbstractTreeGrower f_55975_;

    public SaplingBlock(AbstractTreeGrower treeGrower, BlockBehaviour.Properties properties) {
        super(properties);
        this.f_55975_ = treeGrower;
        m_49959_(m_49965_().m_61090_().m_61124_(f_55973_, 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_55973_);
    }

    /** One chance in seven per random tick (the stand-in level is always light enough). */
    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (random.m_188503_(7) == 0) advanceTree(level, pos, state, random);
    }

    public void advanceTree(ServerLevel level, BlockPos pos, BlockState state, RandomSource random) {
        if (state.m_61143_(f_55973_) == 0) level.m_7731_(pos, state.m_61122_(f_55973_), 4);
        else f_55975_.growTree(level, pos, state, random);
    }
}
