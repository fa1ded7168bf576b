// Stand-in for Minecraft's RecipeSerializer (placeholder until filled in).
package net.minecraft.world.item.crafting;

public interface RecipeSerializer<T> {}
