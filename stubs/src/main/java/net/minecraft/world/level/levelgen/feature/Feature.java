// Stand-in for Minecraft's Feature: something world generation places (the vanilla ore places nothing here; the tree and the mod's own run).
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class Feature<FC extends FeatureConfiguration> {
    /**
     * Places nothing, always returns false and has a null codec, where Minecraft's ore feature
     * places an ore vein.
     */
    public static final Feature<OreConfiguration> f_65731_ = vanilla("ore");
    /** A tree: a trunk of logs where there is air, the leaves around its top, then the decorators given the logs and leaves. */
    public static final Feature<TreeConfiguration> f_65760_ = Registry.m_122961_(BuiltInRegistries.of(Registries.FEATURE), "tree", new Feature<>(TreeConfiguration.CODEC) {
        @Override
        public boolean m_142674_(FeaturePlaceContext<TreeConfiguration> context) {
            WorldGenLevel level = context.m_159774_();
            RandomSource random = context.m_225041_();
            TreeConfiguration config = context.m_159778_();
            BlockPos origin = context.m_159777_();
            // Ignores minimumSize and ignoreVines and checks only for air along the trunk, where
            // Minecraft's tree feature lets the trunk and foliage placers shape the tree and
            // checks the room its feature size needs.
            int height = config.trunkPlacer.treeHeight(random);
            for (int i = 0; i < height; i++) if (!level.m_8055_(origin.m_6630_(i)).m_60795_()) return false;
            List<BlockPos> logs = new ArrayList<>();
            for (int i = 0; i < height; i++) {
                BlockPos pos = origin.m_6630_(i);
                level.m_7731_(pos, config.trunkProvider.m_213972_(random, pos), 19);
                logs.add(pos);
            }
            Set<BlockPos> leaves = new LinkedHashSet<>();
            config.foliagePlacer.placeLeaves(level, random, config.foliageProvider, origin.m_6630_(height), leaves);
            TreeDecorator.Context decorating = new TreeDecorator.Context(level, random, logs, new ArrayList<>(leaves));
            config.decorators.forEach(decorator -> decorator.m_214187_(decorating));
            return true;
        }
    });

    private final Codec<FC> codec;

    public Feature(Codec<FC> codec) { this.codec = codec; }

    /** The codec of this feature's configuration (none for the vanilla ones without placing here). */
    public Codec<FC> codec() { return codec; }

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
