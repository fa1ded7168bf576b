// Stand-in for JEI's IRecipeCatalystRegistration: takes the items or blocks that make a recipe type's recipes.
package mezz.jei.api.registration;

import mezz.jei.api.recipe.RecipeType;
import net.minecraft.world.level.ItemLike;

public interface IRecipeCatalystRegistration {
    void addRecipeCatalysts(RecipeType<?> recipeType, ItemLike... ingredients);
}
