// Stand-in for Minecraft's Feature: something world generation places (the vanilla ones place nothing here; the mod's own run).
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {
    public static final Feature<OreConfiguration> f_65731_ = vanilla("ore");
    public static final Feature<TreeConfiguration> f_65760_ = vanilla("tree");

    private final Codec<FC> codec;

    public Feature(Codec<FC> codec) { this.codec = codec; }

    public abstract boolean m_142674_(FeaturePlaceContext<FC> context);

    protected void m_5974_(LevelAccessor level, BlockPos pos, BlockState state) { level.m_7731_(pos, state, 3); }

    private static <C extends FeatureConfiguration> Feature<C> vanilla(String name) {
        Feature<C> feature = new Feature<>(null) {
            @Override
            public boolean m_142674_(FeaturePlaceContext<C> context) { return false; }
        };
        return Registry.m_122961_(BuiltInRegistries.of(Registries.FEATURE), name, feature);
    }
}
