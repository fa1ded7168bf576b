// Stand-in for Minecraft's ShapedRecipeBuilder: a shaped crafting recipe's pattern, keys and result, written as crafting_shaped JSON.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class ShapedRecipeBuilder {
    private final RecipeCategory category;
    private final Item result;
    private final int count;
    private final List<String> rows = new ArrayList<>();
    private final Map<Character, Ingredient> key = new LinkedHashMap<>();
    private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();

    public ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        this.category = category;
        this.result = result.m_5456_();
        this.count = count;
    }

    public static ShapedRecipeBuilder m_245327_(RecipeCategory category, ItemLike result) { return new ShapedRecipeBuilder(category, result, 1); }

    public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) { return m_126124_(symbol, Ingredient.m_43929_(item)); }

    public ShapedRecipeBuilder m_126124_(Character symbol, Ingredient ingredient) {
        if (key.containsKey(symbol)) throw new IllegalArgumentException("Symbol '" + symbol + "' is already defined!");
        if (symbol == ' ') throw new IllegalArgumentException("Symbol ' ' (whitespace) is reserved and cannot be defined");
        key.put(symbol, ingredient);
        return this;
    }

    public ShapedRecipeBuilder m_126130_(String row) {
        if (!rows.isEmpty() && row.length() != rows.get(0).length()) throw new IllegalArgumentException("Pattern must be the same width on every line!");
        rows.add(row);
        return this;
    }

    public ShapedRecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion) {
        criteria.put(name, criterion);
        return this;
    }

    public void m_176498_(Consumer<FinishedRecipe> writer) { save(writer, BuiltInRegistries.f_257033_.m_7981_(result)); }

    /**
     * Takes any id, where Minecraft's rejects an id equal to the result item's default one.
     */
    public void m_176500_(Consumer<FinishedRecipe> writer, String id) { save(writer, new ResourceLocation(id)); }

    private void save(Consumer<FinishedRecipe> writer, ResourceLocation id) {
        // Checks only the criteria and undefined symbols. Minecraft's also rejects an empty
        // pattern and a key symbol that the pattern never uses.
        if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + id);
        for (String row : rows) {
            for (char c : row.toCharArray()) {
                if (c != ' ' && !key.containsKey(c)) throw new IllegalStateException("Pattern in recipe " + id + " uses undefined symbol '" + c + "'");
            }
        }
        writer.accept(new Result(id));
    }

    private class Result implements FinishedRecipe {
        private final ResourceLocation id;

        Result(ResourceLocation id) { this.id = id; }

        @Override
        public void m_7917_(JsonObject json) {
            json.addProperty("category", category.craftingCategory);
            JsonArray pattern = new JsonArray();
            rows.forEach(pattern::add);
            json.add("pattern", pattern);
            JsonObject keys = new JsonObject();
            key.forEach((symbol, ingredient) -> keys.add(String.valueOf(symbol), ingredient.m_43942_()));
            json.add("key", keys);
            JsonObject resultJson = new JsonObject();
            resultJson.addProperty("item", String.valueOf(BuiltInRegistries.f_257033_.m_7981_(result)));
            if (count > 1) resultJson.addProperty("count", count);
            json.add("result", resultJson);
            json.addProperty("show_notification", true);
        }

        @Override
        public JsonObject m_125966_() {
            JsonObject json = new JsonObject();
            json.addProperty("type", "minecraft:crafting_shaped");
            m_7917_(json);
            return json;
        }

        @Override
        public ResourceLocation m_6445_() { return id; }

        @Override
        public RecipeSerializer<?> m_6637_() { return null; }

        @Override
        public JsonObject m_5860_() { return null; }

        @Override
        public ResourceLocation m_6448_() { return null; }
    }
}
