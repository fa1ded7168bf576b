// Stand-in for Minecraft's LevelHeightAccessor: the lowest and highest build heights.
package net.minecraft.world.level;

public interface LevelHeightAccessor {
}
