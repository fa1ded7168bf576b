// Stand-in for Minecraft's FinishedRecipe: a generated recipe's id, serializer and JSON.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;

public interface FinishedRecipe {
    void m_7917_(JsonObject json);

    ResourceLocation m_6445_();

    RecipeSerializer<?> m_6637_();

    JsonObject m_5860_();

    ResourceLocation m_6448_();

    /** The whole recipe file: its serializer's id as "type", then the recipe's own data. */
    default JsonObject m_125966_() {
        JsonObject json = new JsonObject();
        json.addProperty("type", String.valueOf(BuiltInRegistries.of(Registries.RECIPE_SERIALIZER).m_7981_(m_6637_())));
        m_7917_(json);
        return json;
    }
}
