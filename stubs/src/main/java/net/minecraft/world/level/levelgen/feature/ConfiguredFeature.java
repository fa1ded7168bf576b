// Stand-in for Minecraft's ConfiguredFeature: a feature with its configuration, placed at a position.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public record ConfiguredFeature<FC extends FeatureConfiguration, F extends Feature<FC>>(F feature, FC config) {
    public boolean m_224953_(WorldGenLevel level, RandomSource random, BlockPos origin) {
        return feature.m_142674_(new FeaturePlaceContext<>(level, random, origin, config));
    }
}
