// Stand-in for JEI's IRecipeRegistration: takes a plugin's recipes by recipe type, and info pages for item stacks.
package mezz.jei.api.registration;

import mezz.jei.api.recipe.RecipeType;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

import java.util.List;

public interface IRecipeRegistration {
    <T> void addRecipes(RecipeType<T> recipeType, List<T> recipes);

    void addItemStackInfo(List<ItemStack> stacks, Component... descriptionComponents);
}
