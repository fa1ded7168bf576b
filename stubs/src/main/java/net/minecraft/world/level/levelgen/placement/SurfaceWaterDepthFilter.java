// Stand-in for Minecraft's SurfaceWaterDepthFilter: places only under at most this much water.
package net.minecraft.world.level.levelgen.placement;

public class SurfaceWaterDepthFilter extends PlacementModifier {
    private final int maxWaterDepth;

    private SurfaceWaterDepthFilter(int maxWaterDepth) { this.maxWaterDepth = maxWaterDepth; }

    public static SurfaceWaterDepthFilter m_191950_(int maxWaterDepth) { return new SurfaceWaterDepthFilter(maxWaterDepth); }
}
