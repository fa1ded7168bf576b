// Stand-in for Minecraft's BlockStateProvider: gives the block state to place at a position; its codec writes states by block id and properties.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.util.random.SimpleWeightedRandomList;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

import java.util.Map;

public abstract class BlockStateProvider {
    public static final Codec<BlockStateProvider> f_68747_ = Codec.of(BlockStateProvider::encode, BlockStateProvider::decode);

    public abstract BlockState m_213972_(RandomSource random, BlockPos pos);

    public static SimpleStateProvider m_191382_(Block block) { return new SimpleStateProvider(block.m_49966_()); }

    public static SimpleStateProvider m_191384_(BlockState state) { return new SimpleStateProvider(state); }

    /**
     * Any provider other than the simple and weighted ones comes out as an object with no type,
     * where Minecraft writes each provider type with its own codec.
     */
    private static JsonElement encode(BlockStateProvider provider) {
        JsonObject json = new JsonObject();
        if (provider instanceof SimpleStateProvider simple) {
            json.addProperty("type", "minecraft:simple_state_provider");
            json.add("state", state(simple.state));
        } else if (provider instanceof WeightedStateProvider weighted) {
            json.addProperty("type", "minecraft:weighted_state_provider");
            JsonArray entries = new JsonArray();
            weighted.weightedList.m_146338_().forEach(e -> {
                JsonObject entry = new JsonObject();
                entry.add("data", state(e.m_146310_()));
                entry.addProperty("weight", e.m_142631_());
                entries.add(entry);
            });
            json.add("entries", entries);
        }
        return json;
    }

    private static BlockStateProvider decode(JsonElement json) {
        JsonObject object = json.getAsJsonObject();
        if (object.get("type").getAsString().equals("minecraft:weighted_state_provider")) {
            SimpleWeightedRandomList.Builder<BlockState> builder = SimpleWeightedRandomList.m_146263_();
            object.getAsJsonArray("entries").forEach(e -> builder.m_146271_(state(e.getAsJsonObject().get("data")), e.getAsJsonObject().get("weight").getAsInt()));
            return new WeightedStateProvider(builder);
        }
        // Any type other than the weighted one is read as a simple provider here, unlike
        // Minecraft, which decodes each registered provider type.
        return new SimpleStateProvider(state(object.get("state")));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static JsonObject state(BlockState state) {
        JsonObject json = new JsonObject();
        json.addProperty("Name", String.valueOf(BuiltInRegistries.BLOCK.m_7981_(state.m_60734_())));
        JsonObject properties = new JsonObject();
        state.m_61148_().forEach((property, value) -> properties.addProperty(property.m_61708_(), ((Property) property).m_6940_(value)));
        if (properties.size() > 0) json.add("Properties", properties);
        return json;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static BlockState state(JsonElement json) {
        Block block = BuiltInRegistries.BLOCK.m_7745_(new ResourceLocation(json.getAsJsonObject().get("Name").getAsString()));
        BlockState state = block.m_49966_();
        if (json.getAsJsonObject().has("Properties")) {
            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().getAsJsonObject("Properties").entrySet()) {
                Property property = block.m_49965_().m_61081_(entry.getKey());
                state = (BlockState) state.m_61124_(property, (Comparable) property.m_6215_(entry.getValue().getAsString()).orElseThrow());
            }
        }
        return state;
    }
}
