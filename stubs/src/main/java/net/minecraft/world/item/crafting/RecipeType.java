// Stand-in for Minecraft's RecipeType (placeholder until filled in).
package net.minecraft.world.item.crafting;

public interface RecipeType<T> {}
