// Stand-in for Minecraft's RecipeManager: recipes by type, read by the server from JSON through the registered serializers.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.level.Level;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class RecipeManager {
    private final Map<ResourceLocation, Recipe<?>> byId = new LinkedHashMap<>();

    /**
     * Replaces the recipes with those read from the given JSON files (id to content). A file whose "type" names
     * no registered serializer (the vanilla crafting types) is skipped; the ids of the skipped files are returned.
     */
    public List<ResourceLocation> load(Map<ResourceLocation, JsonObject> files) {
        byId.clear();
        List<ResourceLocation> skipped = new ArrayList<>();
        files.forEach((id, json) -> {
            RecipeSerializer<?> serializer = BuiltInRegistries.of(Registries.RECIPE_SERIALIZER)
                    .m_7745_(new ResourceLocation(GsonHelper.m_13906_(json, "type")));
            if (serializer == null) skipped.add(id);
            else byId.put(id, serializer.m_6729_(id, json));
        });
        return skipped;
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
