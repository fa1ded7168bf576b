// Stand-in for Minecraft's RecipeType: a marker naming a kind of recipe; the mod makes its own as anonymous classes.
package net.minecraft.world.item.crafting;

public interface RecipeType<T extends Recipe<?>> {
}
