// Stand-in for Minecraft's RecipeManager: recipes by type, read by the server from JSON through the registered serializers.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.level.Level;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class RecipeManager {
    private final Map<ResourceLocation, Recipe<?>> byId = new LinkedHashMap<>();

    /** Reads the recipe files of the data packs: recipes/<path>.json becomes the id <namespace>:<path>. */
    public static Map<ResourceLocation, JsonObject> files(ResourceManager resources) {
        Map<ResourceLocation, JsonObject> files = new HashMap<>();
        resources.m_214159_("recipes", id -> id.m_135815_().endsWith(".json")).forEach((id, resource) -> {
            try (Reader reader = resource.m_215508_()) {
                String path = id.m_135815_();
                files.put(new ResourceLocation(id.m_135827_(), path.substring("recipes/".length(), path.length() - ".json".length())), JsonParser.parseReader(reader).getAsJsonObject());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        return files;
    }

    /** Replaces the recipes with those read from the given JSON files (id to content); a file whose "type" names no registered serializer (the vanilla crafting types) is skipped. */
    public void load(Map<ResourceLocation, JsonObject> files) {
        byId.clear();
        files.forEach((id, json) -> {
            RecipeSerializer<?> serializer = BuiltInRegistries.of(Registries.RECIPE_SERIALIZER)
                    .m_7745_(new ResourceLocation(GsonHelper.m_13906_(json, "type")));
            // Forge's conditions are not checked here, and an unknown type is dropped quietly
            // where the game logs a parse error.
            if (serializer != null) byId.put(id, serializer.m_6729_(id, json));
        });
    }

    @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> List<T> m_44013_(RecipeType<T> type) {
        List<T> recipes = new ArrayList<>();
        for (Recipe<?> recipe : byId.values()) {
            if (recipe.m_6671_() == type) recipes.add((T) recipe);
        }
        return recipes;
    }

    public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) {
        return m_44013_(type).stream().filter(r -> r.m_5818_(container, level)).findFirst();
    }
}
