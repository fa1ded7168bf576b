// Stand-in for Minecraft's BlockStateProvider: gives the block state to place at a position; its codec writes blocks by id.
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

public abstract class BlockStateProvider {
    public static final Codec<BlockStateProvider> f_68747_ = Codec.of(BlockStateProvider::encode, BlockStateProvider::decode);

    public abstract BlockState m_213972_(RandomSource random, BlockPos pos);

    public static SimpleStateProvider m_191382_(Block block) { return new SimpleStateProvider(block.m_49966_()); }

    public static SimpleStateProvider m_191384_(BlockState state) { return new SimpleStateProvider(state); }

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
        return new SimpleStateProvider(state(object.get("state")));
    }

    private static JsonObject state(BlockState state) {
        JsonObject json = new JsonObject();
        json.addProperty("Name", String.valueOf(BuiltInRegistries.BLOCK.m_7981_(state.m_60734_())));
        return json;
    }

    private static BlockState state(JsonElement json) {
        return BuiltInRegistries.BLOCK.m_7745_(new ResourceLocation(json.getAsJsonObject().get("Name").getAsString())).m_49966_();
    }
}
