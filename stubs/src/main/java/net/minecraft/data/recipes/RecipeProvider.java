// Stand-in for Minecraft's RecipeProvider: collects the mod's recipes and writes data/<ns>/recipes/<path>.json.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.advancements.critereon.SerializationContext;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

public abstract class RecipeProvider implements DataProvider {
    protected final PackOutput.PathProvider recipePathProvider;

    public RecipeProvider(PackOutput output) { this.recipePathProvider = output.m_245269_(PackOutput.Target.DATA_PACK, "recipes"); }

    protected abstract void m_245200_(Consumer<FinishedRecipe> writer);

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        Set<ResourceLocation> seen = new HashSet<>();
        // Each recipe is written as soon as it is given, and the method returns a finished future.
        // Minecraft's gathers the writes into one future and also writes each recipe's unlock
        // advancement.
        m_245200_(recipe -> {
            if (!seen.add(recipe.m_6445_())) throw new IllegalStateException("Duplicate recipe " + recipe.m_6445_());
            DataProvider.m_253162_(cache, recipe.m_125966_(), recipePathProvider.m_245731_(recipe.m_6445_()));
        });
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public String m_6055_() { return "Recipes"; }

    /** The criterion "has the item in the inventory" (kept with the recipe builder; recipe advancements are not written). */
    protected static CriterionTriggerInstance m_125977_(ItemLike item) {
        return new CriterionTriggerInstance() {
            @Override
            public ResourceLocation m_7294_() { return new ResourceLocation("inventory_changed"); }

            @Override
            public JsonObject m_7683_(SerializationContext context) {
                JsonObject json = new JsonObject();
                JsonArray items = new JsonArray();
                JsonObject predicate = new JsonObject();
                JsonArray ids = new JsonArray();
                ids.add(String.valueOf(BuiltInRegistries.f_257033_.m_7981_(item.m_5456_())));
                predicate.add("items", ids);
                items.add(predicate);
                json.add("items", items);
                return json;
            }
        };
    }

    protected static String m_176602_(ItemLike item) { return "has_" + m_176632_(item); }

    protected static String m_176632_(ItemLike item) { return BuiltInRegistries.f_257033_.m_7981_(item.m_5456_()).m_135815_(); }
}
