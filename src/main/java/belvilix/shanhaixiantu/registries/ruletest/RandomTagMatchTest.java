/*
 * Block rule test from the templatesystem RuleTest family. It matches a block state only if the
 * state is in a configured block tag and a random draw falls below a configured probability. It is
 * read from data through CODEC, which has the fields tag and probability.
 */
package belvilix.shanhaixiantu.registries.ruletest;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import belvilix.shanhaixiantu.registries.RuleTestTypeRegistries;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTestType;

public class RandomTagMatchTest extends RuleTest {


    public static final Codec<RandomTagMatchTest> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            TagKey.m_203877_(Registries.f_256747_).fieldOf("tag").forGetter(test -> test.tag),
            Codec.FLOAT.fieldOf("probability").forGetter(test -> test.probability)
    ).apply(instance, RandomTagMatchTest::new));

    private final TagKey<Block> tag;
    private final float probability;

    public RandomTagMatchTest(TagKey<Block> tag, float probability) {
        this.tag = tag;
        this.probability = probability;
    }

    @Override
    public boolean m_213865_(BlockState blockState, RandomSource randomSource) {
        // The && short-circuits, so no random value is drawn for blocks outside the tag. With a
        // probability of 0.25, a draw of 0.1 matches and a draw of 0.3 does not.
        return blockState.m_204336_(this.tag) && randomSource.m_188501_() < this.probability;
    }

    @Override
    protected RuleTestType<?> m_7319_() {
        return RuleTestTypeRegistries.randomtagmatchtest.get();
    }
}
