// Stand-in for Minecraft's Heightmap: the heightmap kinds the mod's structures and features name.
package net.minecraft.world.level.levelgen;

public class Heightmap {
    public enum Types {
        WORLD_SURFACE_WG,
        MOTION_BLOCKING
    }
}
