// Stand-in for Minecraft's BlobFoliagePlacer: a round blob of leaves of the given height.
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import net.minecraft.util.valueproviders.IntProvider;

public class BlobFoliagePlacer extends FoliagePlacer {
    public static final Codec<BlobFoliagePlacer> CODEC = Codec.of(placer -> {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:blob_foliage_placer");
        json.add("radius", IntProvider.CODEC.encode(placer.radius));
        json.add("offset", IntProvider.CODEC.encode(placer.offset));
        json.addProperty("height", placer.height);
        return json;
    }, element -> {
        JsonObject json = element.getAsJsonObject();
        // Height is unchecked here; Minecraft's codec limits it to 0–16.
        return new BlobFoliagePlacer(IntProvider.CODEC.decode(json.get("radius")), IntProvider.CODEC.decode(json.get("offset")), json.get("height").getAsInt());
    });

    protected final int height;

    public BlobFoliagePlacer(IntProvider radius, IntProvider offset, int height) {
        super(radius, offset);
        this.height = height;
    }

    @Override
    protected int foliageHeight() { return height; }
}
