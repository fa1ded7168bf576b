// Stand-in for Minecraft's MenuType (placeholder until filled in).
package net.minecraft.world.inventory;

public class MenuType<T> {}
