// Stand-in JEI's clickable area: a screen region and the recipe types it opens.
package mezz.jei.standin;

import mezz.jei.api.gui.handlers.IGuiClickableArea;
import mezz.jei.api.recipe.RecipeType;

import java.util.List;

public record ClickableArea(int x, int y, int width, int height, List<RecipeType<?>> recipeTypes) implements IGuiClickableArea {
}
