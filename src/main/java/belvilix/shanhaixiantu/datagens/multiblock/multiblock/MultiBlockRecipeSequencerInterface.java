/*
 * Describes how a multiblock recipe of type T is read from its id and JSON, and how it is written
 * to or read back from a network buffer; reading from the buffer may return null.
 */
package belvilix.shanhaixiantu.datagens.multiblock.multiblock;

import com.google.gson.JsonObject;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

public interface MultiBlockRecipeSequencerInterface<T extends MultiRecipe<?>> {
    T fromJson(ResourceLocation recipeId, JsonObject serializedRecipe);

    @Nullable
    T fromNetwork(ResourceLocation recipeId, FriendlyByteBuf buffer);

    void toNetwork(FriendlyByteBuf buffer, T recipe);
}
