/*
 * Builds one artifactcrafting recipe for data generation from a result item and count, ingredients
 * keyed by integer slot, and the integers lingli, grade, success and ex. Construction starts with
 * build or new, and chained define calls fill the state. The FinishedRecipe methods then turn that
 * state into an id, the artifactcrafting serializer and the recipe JSON, with the integers first,
 * then the key object, then the result object.
 */
package belvilix.shanhaixiantu.datagens.recipeprovider.build;

import com.google.gson.JsonObject;

import belvilix.shanhaixiantu.ModMain;
import belvilix.shanhaixiantu.blocks.BlockRegistries;
import belvilix.shanhaixiantu.recipe.Recipe_SerializersRegistries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;

public class BuildArtifactcraftingRecipe implements FinishedRecipe {
    private Item result;
    private int count;

    /**
     * Each integer slot holds one ingredient, and the slot numbers are written as string keys
     * inside the key object.
     */
    private Map<Integer, Ingredient> key = new HashMap<>();

    /**
     * All four values start at 0 and are always written, even if no define call set them.
     */
    private int lingli;
    private int grade;
    private int success;
    private int ex;

    public BuildArtifactcraftingRecipe(ItemLike result, int count) {
        this.result=result.m_5456_();
        this.count=count;
    }

    public BuildArtifactcraftingRecipe define(int pSymbol, TagKey<Item> pTag) {
        return this.define(pSymbol, Ingredient.m_204132_(pTag));
    }

    public BuildArtifactcraftingRecipe define(int pSymbol, ItemLike pItem) {
        return this.define(pSymbol, Ingredient.m_43929_(pItem));
    }

    public BuildArtifactcraftingRecipe define(int pSymbol, Ingredient pIngredient) {
        // Defining a slot twice throws IllegalArgumentException instead of replacing the first
        // ingredient.
        if (this.key.containsKey(pSymbol)) {
            throw new IllegalArgumentException("Symbol '" + pSymbol + "' is already defined!");
        } else {
            this.key.put(pSymbol, pIngredient);
            return this;
        }
    }

    /**
     * Resolves the block's registered item through BlockRegistries and defines the slot with it;
     * get() needs that registry entry already filled.
     */
    public BuildArtifactcraftingRecipe define(int symbol, RegistryObject<Block> blockRegistryObject) {
        RegistryObject<Item> item = BlockRegistries.getItem(blockRegistryObject);
        return define(symbol, item.get());
    }

    public BuildArtifactcraftingRecipe defineLingli(int lingli) {
        this.lingli = lingli;
        return this;
    }
    public BuildArtifactcraftingRecipe defineGrade(int grade) {
        this.grade = grade;
        return this;
    }
    public BuildArtifactcraftingRecipe defineSuccess(int success) {
        this.success = success;
        return this;
    }
    public BuildArtifactcraftingRecipe defineEx(int ex) {
        this.ex = ex;
        return this;
    }

    public static BuildArtifactcraftingRecipe build(ItemLike pResult, int pCount) {
        return new BuildArtifactcraftingRecipe(pResult, pCount);
    }

    @Override
    public void m_7917_(JsonObject pJson) {

        pJson.addProperty("lingli", lingli);
        pJson.addProperty("grade", grade);
        pJson.addProperty("success", success);
        pJson.addProperty("ex", ex);
        JsonObject keyJson = new JsonObject();
        for (Map.Entry<Integer, Ingredient> entry : this.key.entrySet()) {
            keyJson.add(String.valueOf(entry.getKey()), entry.getValue().m_43942_());
        }
        pJson.add("key", keyJson);

        JsonObject resultJson = new JsonObject();
        resultJson.addProperty("item", BuiltInRegistries.f_257033_.m_7981_(result).toString());
        // When count is 1 or less, the result holds only the item id and no count field.
        if (count > 1) {
            resultJson.addProperty("count", count);
        }
        pJson.add("result", resultJson);

    }

    @Override
    public ResourceLocation m_6445_() {
        // The count is appended to the path even when it is 1 and therefore missing from the JSON.
        // A result with path bar and count 1 gives artifactcrafting/bar1, and the same result with
        // count 4 gives artifactcrafting/bar4.
        return ModMain.prefix("artifactcrafting/"+BuiltInRegistries.f_257033_.m_7981_(result.m_5456_()).m_135815_()+count);
    }

    @Override
    public RecipeSerializer<?> m_6637_() {
        return Recipe_SerializersRegistries.artifactcrafting.get();
    }

    @Override
    public JsonObject m_5860_() {
        return null;
    }

    @Override
    public ResourceLocation m_6448_() {
        return null;
    }
}
