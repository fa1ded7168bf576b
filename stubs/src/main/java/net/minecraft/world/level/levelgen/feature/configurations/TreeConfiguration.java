// Stand-in for Minecraft's TreeConfiguration: a tree's trunk, foliage, size and decorators, and its codec.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import net.minecraft.world.level.levelgen.feature.featuresize.FeatureSize;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.BlobFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.trunkplacers.StraightTrunkPlacer;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacer;

import java.util.ArrayList;
import java.util.List;

public class TreeConfiguration implements FeatureConfiguration {
    /** The placers and sizes here are the straight trunk, the blob foliage and the two-layers size (the ones the stand-in has). */
    public static final Codec<TreeConfiguration> CODEC = Codec.of(config -> {
        JsonObject json = new JsonObject();
        json.add("trunk_provider", BlockStateProvider.f_68747_.encode(config.trunkProvider));
        // Any trunk placer other than a straight one fails this cast, and the same holds for the
        // foliage placer and size below; Minecraft's codec writes any registered type with that
        // type's own codec.
        json.add("trunk_placer", StraightTrunkPlacer.CODEC.encode((StraightTrunkPlacer) config.trunkPlacer));
        json.add("foliage_provider", BlockStateProvider.f_68747_.encode(config.foliageProvider));
        json.add("foliage_placer", BlobFoliagePlacer.CODEC.encode((BlobFoliagePlacer) config.foliagePlacer));
        json.add("minimum_size", TwoLayersFeatureSize.CODEC.encode((TwoLayersFeatureSize) config.minimumSize));
        JsonArray decorators = new JsonArray();
        config.decorators.forEach(d -> decorators.add(TreeDecorator.CODEC.encode(d)));
        json.add("decorators", decorators);
        json.addProperty("ignore_vines", config.ignoreVines);
        return json;
    }, element -> {
        JsonObject json = element.getAsJsonObject();
        List<TreeDecorator> decorators = new ArrayList<>();
        json.getAsJsonArray("decorators").forEach(d -> decorators.add(TreeDecorator.CODEC.decode(d)));
        TreeConfigurationBuilder builder = new TreeConfigurationBuilder(BlockStateProvider.f_68747_.decode(json.get("trunk_provider")),
                StraightTrunkPlacer.CODEC.decode(json.get("trunk_placer")), BlockStateProvider.f_68747_.decode(json.get("foliage_provider")),
                BlobFoliagePlacer.CODEC.decode(json.get("foliage_placer")), TwoLayersFeatureSize.CODEC.decode(json.get("minimum_size"))).m_68249_(decorators);
        // Every tree read back gets a straight trunk, blob foliage and two-layers size. The
        // ignore_vines key must be present here, where Minecraft's codec falls back to false when
        // it is missing.
        return json.get("ignore_vines").getAsBoolean() ? builder.m_68244_().m_68251_() : builder.m_68251_();
    });

    public final BlockStateProvider trunkProvider;
    public final TrunkPlacer trunkPlacer;
    public final BlockStateProvider foliageProvider;
    public final FoliagePlacer foliagePlacer;
    public final FeatureSize minimumSize;
    public final List<TreeDecorator> decorators;
    public final boolean ignoreVines;

    TreeConfiguration(TreeConfigurationBuilder builder) {
        this.trunkProvider = builder.trunkProvider;
        this.trunkPlacer = builder.trunkPlacer;
        this.foliageProvider = builder.foliageProvider;
        this.foliagePlacer = builder.foliagePlacer;
        this.minimumSize = builder.minimumSize;
        this.decorators = builder.decorators;
        this.ignoreVines = builder.ignoreVines;
    }

    public static class TreeConfigurationBuilder {
        private final BlockStateProvider trunkProvider;
        private final TrunkPlacer trunkPlacer;
        private final BlockStateProvider foliageProvider;
        private final FoliagePlacer foliagePlacer;
        private final FeatureSize minimumSize;
        private List<TreeDecorator> decorators = List.of();
        private boolean ignoreVines;

        public TreeConfigurationBuilder(BlockStateProvider trunkProvider, TrunkPlacer trunkPlacer, BlockStateProvider foliageProvider, FoliagePlacer foliagePlacer, FeatureSize minimumSize) {
            this.trunkProvider = trunkProvider;
            this.trunkPlacer = trunkPlacer;
            this.foliageProvider = foliageProvider;
            this.foliagePlacer = foliagePlacer;
            this.minimumSize = minimumSize;
        }

        public TreeConfigurationBuilder m_68249_(List<TreeDecorator> decorators) {
            this.decorators = decorators;
            return this;
        }

        public TreeConfigurationBuilder m_68244_() {
            this.ignoreVines = true;
            return this;
        }

        public TreeConfiguration m_68251_() { return new TreeConfiguration(this); }
    }
}
