// Stand-in for JEI's RecipeIngredientRole: whether a slot shows what a recipe takes or what it makes.
package mezz.jei.api.recipe;

public enum RecipeIngredientRole { INPUT, OUTPUT }
