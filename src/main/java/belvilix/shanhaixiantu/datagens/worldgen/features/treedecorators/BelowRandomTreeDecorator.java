/*
 * Checks each position in the list from the context's m_226069_ whose neighbour from m_7495_
 * passes m_226059_. For each one it rolls a float and, when the roll is under probability, places
 * a block from blockProvider at that neighbour. The type it reports comes from
 * TreeDecoratorTypeRgister, which wraps CODEC.
 */
package belvilix.shanhaixiantu.datagens.worldgen.features.treedecorators;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;

public class BelowRandomTreeDecorator extends TreeDecorator {
    /**
     * Decoding rejects a probability outside 0 to 1; the constructor itself does no range check.
     */
    public static final Codec<BelowRandomTreeDecorator> CODEC = RecordCodecBuilder.create(
            lingguoDecoratorInstance -> lingguoDecoratorInstance.group(
                    Codec.floatRange(0.0f, 1.0f).fieldOf("probability").forGetter(
                            lingguoDecorator -> lingguoDecorator.probability),
                    BlockStateProvider.f_68747_.fieldOf("block_provider").forGetter(
                            lingguoDecorator -> lingguoDecorator.blockProvider)
            ).apply(lingguoDecoratorInstance, BelowRandomTreeDecorator::new));

    private final float probability;
    private final BlockStateProvider blockProvider;

    public BelowRandomTreeDecorator(float probability, BlockStateProvider blockProvider) {
        this.probability = probability;
        this.blockProvider = blockProvider;
    }

    /**
     * Calls get() on the registry object, so the deferred register must have run before any tree
     * using this decorator is generated.
     */
    @Override
    protected TreeDecoratorType<?> m_6663_() {
        return TreeDecoratorTypeRgister.belowrandomtreedecorator.get();
    }

    @Override
    public void m_214187_(Context pContext) {
        RandomSource randomsource = pContext.m_226067_();
        List<BlockPos> list = pContext.m_226069_();
        // Each qualifying position gets its own roll; for example, probability 0.3 over 10
        // qualifying positions places about 3 blocks.
        list.stream().filter(blockPos -> pContext.m_226059_(blockPos.m_7495_())).forEach(leafPos -> {
            float roll = pContext.m_226067_().m_188501_();
            if (roll<probability) {
                pContext.m_226061_(leafPos.m_7495_(), blockProvider.m_213972_(randomsource, leafPos.m_7495_()));
            }
        });
    }
}
