// Stand-in JEI's recipe layout: the slots a category's setRecipe places, each with its role, position and the stacks it shows.
package mezz.jei.standin;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.recipe.RecipeIngredientRole;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RecipeLayout implements IRecipeLayoutBuilder {
    public static class LayoutSlot implements IRecipeSlotBuilder {
        public final RecipeIngredientRole role;
        public final int x, y;
        public final List<ItemStack> stacks = new ArrayList<>();

        public LayoutSlot(RecipeIngredientRole role, int x, int y) {
            this.role = role;
            this.x = x;
            this.y = y;
        }

        @Override
        public IRecipeSlotBuilder addIngredients(Ingredient ingredient) {
            stacks.addAll(Arrays.asList(ingredient.m_43908_()));
            return this;
        }

        @Override
        public IRecipeSlotBuilder addItemStack(ItemStack stack) {
            stacks.add(stack);
            return this;
        }
    }

    public final List<LayoutSlot> slots = new ArrayList<>();

    @Override
    public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) {
        LayoutSlot slot = new LayoutSlot(role, x, y);
        slots.add(slot);
        return slot;
    }

    public List<LayoutSlot> slots(RecipeIngredientRole role) {
        return slots.stream().filter(s -> s.role == role).toList();
    }
}
