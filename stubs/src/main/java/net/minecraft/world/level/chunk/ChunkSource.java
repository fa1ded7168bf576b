// Stand-in for Minecraft's ChunkSource: a level's chunk access (plain: the level keeps its blocks itself).
package net.minecraft.world.level.chunk;

public class ChunkSource {
}
