// Stand-in for Minecraft's HeightmapPlacement: moves the position onto a heightmap.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.world.level.levelgen.Heightmap;

public class HeightmapPlacement extends PlacementModifier {
    private final Heightmap.Types heightmap;

    public HeightmapPlacement(Heightmap.Types heightmap) { this.heightmap = heightmap; }
}
