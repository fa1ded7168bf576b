// Stand-in for Minecraft's CropBlock: a plant with an age that grows one step per random tick until its maximum.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Crops here may stand on any block that is not air; Minecraft's crops need farmland.
 */
public class CropBlock extends BushBlock implements BonemealableBlock {
    public static final IntegerProperty f_52244_ = BlockStateProperties.f_61409_;

    public CropBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(m_49965_().m_61090_().m_61124_(m_7959_(), 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_52244_);
    }

    protected IntegerProperty m_7959_() { return f_52244_; }

    public int m_7419_() { return 7; }

    public int m_52305_(BlockState state) { return state.m_61143_(m_7959_()); }

    public BlockState m_52289_(int age) { return m_49966_().m_61124_(m_7959_(), age); }

    public final boolean m_52307_(BlockState state) { return m_52305_(state) >= m_7419_(); }

    protected ItemLike m_6404_() { return this; }

    @Override
    public boolean m_6724_(BlockState state) { return !m_52307_(state); }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Unlike Minecraft, this checks neither light, nor a growth chance from the surroundings,
        // nor Forge's crop-growth events, so each random tick adds one age until the maximum.
        if (!m_52307_(state)) level.m_7731_(pos, m_52289_(m_52305_(state) + 1), 2);
    }

    public void m_52263_(Level level, BlockPos pos, BlockState state) {
        level.m_7731_(pos, m_52289_(Math.min(m_7419_(), m_52305_(state) + 2 + level.f_46441_.m_188503_(4))), 2);
    }

    @Override
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) { return !m_52307_(state); }

    @Override
    public boolean m_5491_(Level level, RandomSource random, BlockPos pos, BlockState state) { return true; }

    @Override
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) { m_52263_(level, pos, state); }
}
