// Stand-in for Minecraft's ShapedRecipe: only its reading of a result stack from JSON, which the mod's serializers use.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.ItemStack;

public class ShapedRecipe {
    /** {"item": id, "count": n (default 1), "nbt": {...} (optional)}. */
    public static ItemStack m_151274_(JsonObject json) {
        ItemStack stack = new ItemStack(Ingredient.item(new ResourceLocation(GsonHelper.m_13906_(json, "item"))),
                json.has("count") ? GsonHelper.m_13927_(json, "count") : 1);
        if (stack.m_41613_() < 1) throw new JsonSyntaxException("Invalid output count: " + stack.m_41613_());
        if (json.has("nbt")) stack.m_41751_(CompoundTag.fromJson(json.get("nbt")));
        return stack;
    }
}
