// Stand-in for Minecraft's TwoLayersFeatureSize: a tree's room as two layers (limit, lower and upper size).
package net.minecraft.world.level.levelgen.feature.featuresize;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

/**
 * Only stores and writes the limit and the two sizes; it has no min clipped height and computes no
 * size at a height, both of which Minecraft's has.
 */
public class TwoLayersFeatureSize extends FeatureSize {
    public static final Codec<TwoLayersFeatureSize> CODEC = Codec.of(size -> {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:two_layers_feature_size");
        json.addProperty("limit", size.limit);
        json.addProperty("lower_size", size.lowerSize);
        json.addProperty("upper_size", size.upperSize);
        return json;
    }, element -> {
        JsonObject json = element.getAsJsonObject();
        return new TwoLayersFeatureSize(json.get("limit").getAsInt(), json.get("lower_size").getAsInt(), json.get("upper_size").getAsInt());
    });

    private final int limit;
    private final int lowerSize;
    private final int upperSize;

    public TwoLayersFeatureSize(int limit, int lowerSize, int upperSize) {
        this.limit = limit;
        this.lowerSize = lowerSize;
        this.upperSize = upperSize;
    }
}
