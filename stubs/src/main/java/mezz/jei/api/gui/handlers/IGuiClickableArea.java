// Stand-in for JEI's IGuiClickableArea: a region of a screen that opens the recipes of some recipe types.
package mezz.jei.api.gui.handlers;

import mezz.jei.api.recipe.RecipeType;
import mezz.jei.standin.ClickableArea;

import java.util.List;

public interface IGuiClickableArea {
    static IGuiClickableArea createBasic(int xPos, int yPos, int width, int height, RecipeType<?>... recipeTypes) {
        return new ClickableArea(xPos, yPos, width, height, List.of(recipeTypes));
    }
}
