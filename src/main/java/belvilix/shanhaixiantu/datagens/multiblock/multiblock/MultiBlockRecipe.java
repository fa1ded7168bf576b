/*
 * Describes a multiblock structure as layers of character rows plus a map from characters to
 * blocks, and tests whether the world around a controller position matches it. matches walks
 * layers as y, rows as z and characters as x, checks each mapped character at that offset from the
 * controller, and fails on the first mismatch. The nested Serializer reads the JSON form. For the
 * network it writes that same JSON as one string, which fromNetwork parses again through fromJson.
 */
package belvilix.shanhaixiantu.datagens.multiblock.multiblock;

import com.google.common.cache.LoadingCache;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.pattern.BlockInWorld;

//多方块结构配方：pattern 为自下而上的每一层，每层为若干行字符，key 为字符对应的方块，控制方块位于第一层第一行第一列
public class MultiBlockRecipe implements MultiRecipe<LoadingCache<BlockPos, BlockInWorld>> {
    private final ResourceLocation id;
    /**
     * The outer index is the layer (y), the inner index is the row (z), and each character
     * position is the column (x). Rows need not share a length, since each is walked over its own
     * length.
     */
    private final List<List<String>> pattern;
    private final Map<Character, Block> key;

    public MultiBlockRecipe(ResourceLocation id, List<List<String>> pattern, Map<Character, Block> key) {
        this.id = id;
        this.pattern = pattern;
        this.key = key;
    }

    public ResourceLocation getId() {
        return id;
    }

    public Map<Character, Block> getKey() {
        return key;
    }

    @Override
    public boolean matches(BlockEntity be) {
        // With a null m_58904_() the check returns false without reading any block.
        return be.m_58904_() != null && matches(be.m_58904_(), be.m_58899_());
    }

    @Override
    public boolean matches(Level world, BlockPos controller) {
        for (int y = 0; y < pattern.size(); y++) {
            for (int z = 0; z < pattern.get(y).size(); z++) {
                String row = pattern.get(y).get(z);
                for (int x = 0; x < row.length(); x++) {
                    // A character missing from key, such as a space when there is no ' ' entry,
                    // yields null and is skipped, so it matches anything. Example: a layer-0 row "
                    // C" with only 'C' mapped checks just offset (1, 0, 1). An empty pattern
                    // matches everywhere.
                    Block block = key.get(row.charAt(x));
                    if (block != null && !world.m_8055_(controller.m_7918_(x, y, z)).m_60713_(block)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @Override
    public MultiBlockRecipeType<?> getType() {
        return MultiBlockRecipeType.multiblockrecipe;
    }

    public static class Serializer implements MultiBlockRecipeSerializer<MultiBlockRecipe> {
        @Override
        public MultiBlockRecipe fromJson(ResourceLocation recipeId, JsonObject serializedRecipe) {
            List<List<String>> pattern = new ArrayList<>();
            for (JsonElement layer : serializedRecipe.getAsJsonArray("pattern")) {
                List<String> rows = new ArrayList<>();
                layer.getAsJsonArray().forEach(row -> rows.add(row.getAsString()));
                pattern.add(rows);
            }
            Map<Character, Block> key = new HashMap<>();
            // Only the first character of each key string is used, so "ab" and "a" land on the
            // same entry and whichever comes later in entrySet wins. An empty key string fails in
            // charAt, and an id with no registry match throws JsonSyntaxException.
            serializedRecipe.getAsJsonObject("key").entrySet().forEach(entry ->
                    key.put(entry.getKey().charAt(0), BuiltInRegistries.f_256975_.m_6612_(new ResourceLocation(entry.getValue().getAsString()))
                            .orElseThrow(() -> new JsonSyntaxException("未知的方块 '" + entry.getValue().getAsString() + "'"))));
            return new MultiBlockRecipe(recipeId, pattern, key);
        }

        @Override
        public MultiBlockRecipe fromNetwork(ResourceLocation recipeId, FriendlyByteBuf buffer) {
            // The string read here is the one toNetwork writes, so the two formats must change
            // together.
            return fromJson(recipeId, JsonParser.parseString(buffer.m_130277_()).getAsJsonObject());
        }

        @Override
        public void toNetwork(FriendlyByteBuf buffer, MultiBlockRecipe recipe) {
            JsonObject json = new JsonObject();
            JsonArray layers = new JsonArray();
            recipe.pattern.forEach(layer -> {
                JsonArray rows = new JsonArray();
                layer.forEach(rows::add);
                layers.add(rows);
            });
            json.add("pattern", layers);
            JsonObject key = new JsonObject();
            recipe.key.forEach((c, block) -> key.addProperty(String.valueOf(c), BuiltInRegistries.f_256975_.m_7981_(block).toString()));
            json.add("key", key);
            buffer.m_130070_(json.toString());
        }
    }
}
