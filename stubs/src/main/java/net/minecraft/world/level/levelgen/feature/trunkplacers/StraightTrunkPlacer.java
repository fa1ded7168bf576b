// Stand-in for Minecraft's StraightTrunkPlacer: a straight trunk.
package net.minecraft.world.level.levelgen.feature.trunkplacers;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

/**
 * Places nothing itself, because the stub's tree feature stacks the logs; unlike Minecraft's
 * straight trunk, no dirt is set under it.
 */
public class StraightTrunkPlacer extends TrunkPlacer {
    public static final Codec<StraightTrunkPlacer> CODEC = Codec.of(placer -> {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:straight_trunk_placer");
        json.addProperty("base_height", placer.baseHeight);
        json.addProperty("height_rand_a", placer.heightRandA);
        json.addProperty("height_rand_b", placer.heightRandB);
        return json;
    }, element -> {
        JsonObject json = element.getAsJsonObject();
        return new StraightTrunkPlacer(json.get("base_height").getAsInt(), json.get("height_rand_a").getAsInt(), json.get("height_rand_b").getAsInt());
    });

    public StraightTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) { super(baseHeight, heightRandA, heightRandB); }
}
