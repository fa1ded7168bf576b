// Stand-in for Minecraft's RecipeCategory: the recipe book tab a crafting recipe shows under.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    DECORATIONS("misc"),
    TOOLS("equipment"),
    COMBAT("equipment"),
    MISC("misc");

    final String craftingCategory;

    RecipeCategory(String craftingCategory) { this.craftingCategory = craftingCategory; }
}
