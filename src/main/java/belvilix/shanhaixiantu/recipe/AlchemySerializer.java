/*
 * Builds AlchemyRecipe objects from recipe JSON and carries them across the network. The JSON
 * supplies four required ints, a result object and a key object that maps slot numbers to
 * ingredients. That key object becomes a dense list, with gaps filled by Ingredient.f_43901_.
 * m_6178_ writes and m_8005_ reads in one fixed order: four ints, the ingredient count, each
 * ingredient, then the result stack.
 */
package belvilix.shanhaixiantu.recipe;

import com.google.common.collect.Maps;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.Map;

import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapedRecipe;

import org.jetbrains.annotations.Nullable;

public class AlchemySerializer implements RecipeSerializer<AlchemyRecipe> {

    /**
     * Keys must be decimal integer strings, because Integer.valueOf throws on anything else. The
     * map is unordered, so the caller rebuilds the order by index.
     */
    static Map<Integer, Ingredient> keyFromJson(JsonObject pKeyEntry) {
        Map<Integer, Ingredient> map = Maps.newHashMap();
        for (Map.Entry<String, JsonElement> entry : pKeyEntry.entrySet()) {
            map.put(Integer.valueOf(entry.getKey()), Ingredient.m_288218_(entry.getValue(), true));
        }
        return map;
    }

    @Override
    public AlchemyRecipe m_6729_(ResourceLocation pRecipeId, JsonObject pSerializedRecipe) {
        int lingli = GsonHelper.m_13927_(pSerializedRecipe, "lingli");
        int grade = GsonHelper.m_13927_(pSerializedRecipe, "grade");
        int success = GsonHelper.m_13927_(pSerializedRecipe, "success");
        int ex = GsonHelper.m_13927_(pSerializedRecipe, "ex");
        ItemStack itemstack = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pSerializedRecipe, "result"));
        Map<Integer, Ingredient> map = keyFromJson(GsonHelper.m_13930_(pSerializedRecipe, "key"));
        // Collections.max throws on an empty key object, so at least one entry is required. Keys
        // "0" and "3" give a list of four, with slots 1 and 2 left at the filler.
        int maxKey = Collections.max(map.keySet()) + 1;
        NonNullList<Ingredient> inputs = NonNullList.m_122780_(maxKey, Ingredient.f_43901_);
        // Negative keys are never copied, since the loop starts at 0.
        for (int i = 0; i < maxKey; i++) {
            Ingredient ingredient = map.get(i);
            if (ingredient != null) {
                inputs.set(i, ingredient);
            }
        }
        return new AlchemyRecipe(inputs, itemstack, pRecipeId, lingli, grade, success, ex);
    }

    @Nullable
    @Override
    public AlchemyRecipe m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
        int lingli = pBuffer.m_130242_();
        int grade = pBuffer.m_130242_();
        int success = pBuffer.m_130242_();
        int ex = pBuffer.m_130242_();
        // The count comes from readInt to pair with the writeInt in m_6178_, and changing either
        // side alone shifts every later read.
        NonNullList<Ingredient> inputs = NonNullList.m_122780_(pBuffer.readInt(), Ingredient.f_43901_);
        for (int i = 0; i < inputs.size(); i++) {
            inputs.set(i, Ingredient.m_43940_(pBuffer));
        }
        ItemStack output = pBuffer.m_130267_();
        return new AlchemyRecipe(inputs, output, pRecipeId, lingli, grade, success, ex);
    }

    @Override
    public void m_6178_(FriendlyByteBuf pBuffer, AlchemyRecipe pRecipe) {
        pBuffer.m_130130_(pRecipe.getLingli());
        pBuffer.m_130130_(pRecipe.getGrade());
        pBuffer.m_130130_(pRecipe.getSuccess());
        pBuffer.m_130130_(pRecipe.getEx());
        pBuffer.writeInt(pRecipe.inputItems.size());
        for (Ingredient ingredient : pRecipe.inputItems) {
            ingredient.m_43923_(pBuffer);
        }
        // m_8043_ does not use its argument, so the null reaches nothing.
        pBuffer.writeItemStack(pRecipe.m_8043_(null), false);
    }
}
