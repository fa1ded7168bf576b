/*
 * Holds the settings for a world-gen feature: a block state provider for a top block, one for a
 * bottom block, and a generation probability. CODEC reads and writes them under "topblock",
 * "bottomblock" and "generate_probability" and passes decoded values straight to the constructor.
 */
package belvilix.shanhaixiantu.datagens.worldgen.features.feature;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public class TopAndBottomFeatureConfiguration implements FeatureConfiguration {
    public static final Codec<TopAndBottomFeatureConfiguration> CODEC = RecordCodecBuilder.create(
            instance -> instance.group(
                    BlockStateProvider.f_68747_.fieldOf("topblock").forGetter(configuration -> configuration.topblock),
                    BlockStateProvider.f_68747_.fieldOf("bottomblock").forGetter(configuration -> configuration.bottomblock),
                    Codec.floatRange(0.0f, 1.0f).fieldOf("generate_probability").forGetter(configuration -> configuration.generateProbability)
            ).apply(instance, TopAndBottomFeatureConfiguration::new));

    public final BlockStateProvider topblock;
    public final BlockStateProvider bottomblock;
    public final float generateProbability;

    public TopAndBottomFeatureConfiguration(BlockStateProvider topblock, BlockStateProvider bottomblock, float generateProbability) {
        this.topblock = topblock;
        this.bottomblock = bottomblock;
        this.generateProbability = generateProbability;
    }
}
