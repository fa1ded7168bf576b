/*
 * Places a two-block plant: the top state from the configuration goes at the origin and the bottom
 * state at blockpos.m_7495_(). Both are written only when a single random roll falls below the
 * configured generateProbability.
 */
package belvilix.shanhaixiantu.datagens.worldgen.features.feature;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;

public class SpiritPlantFeature extends Feature<TopAndBottomFeatureConfiguration> {
    public SpiritPlantFeature(Codec<TopAndBottomFeatureConfiguration> codec) {
        super(codec);
    }

    /**
     * Both states are sampled before the roll, so the random source advances even on failed
     * attempts. Returns true only when blocks were placed; for example, generateProbability 0.25
     * succeeds on roughly a quarter of calls.
     */
    @Override
    public boolean m_142674_(FeaturePlaceContext<TopAndBottomFeatureConfiguration> pContext) {
       RandomSource randomsource =  pContext.m_225041_();
       BlockPos blockpos =  pContext.m_159777_();
       WorldGenLevel worldgenlevel =  pContext.m_159774_();
       TopAndBottomFeatureConfiguration configuration =  pContext.m_159778_();
       BlockState topblock = configuration.topblock.m_213972_(randomsource,blockpos);
       BlockState bottomblock = configuration.bottomblock.m_213972_(randomsource,blockpos);
       float generateProbability = configuration.generateProbability;
        if (randomsource.m_188501_() < generateProbability) {
            m_5974_(worldgenlevel, blockpos, topblock);
            m_5974_(worldgenlevel,blockpos.m_7495_(),bottomblock);
            return true;
        }
        return false;
    }
}
