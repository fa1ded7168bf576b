/*
 * Declares what a multiblock recipe builder provides: its data written into a given JSON object,
 * its full JSON, its id and its serializer.
 */
package belvilix.shanhaixiantu.datagens.multiblock.multiblock;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public interface BuildMultiRecipe {
    void serializeRecipeData(JsonObject json);

    JsonObject serializeRecipe();

    ResourceLocation getId();

    MultiBlockRecipeSerializer<?> getType();
}
