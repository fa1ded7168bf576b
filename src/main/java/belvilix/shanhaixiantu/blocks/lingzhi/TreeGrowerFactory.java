/*
 * Builds a tree grower that returns the given configured feature key every time, regardless of the
 * random source or nearby flowers. A sapling using it always grows that one feature.
 */
package belvilix.shanhaixiantu.blocks.lingzhi;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class TreeGrowerFactory {
    public static AbstractTreeGrower of(ResourceKey<ConfiguredFeature<?, ?>> configuredFeature) {
        return new AbstractTreeGrower() {
            @Nullable
            @Override
            protected ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource pRandom, boolean pHasFlowers) {
                return configuredFeature;
            }
        };
    }
}
