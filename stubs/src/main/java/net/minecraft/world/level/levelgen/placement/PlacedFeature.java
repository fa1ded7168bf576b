// Stand-in for Minecraft's PlacedFeature (placeholder until filled in).
package net.minecraft.world.level.levelgen.placement;

public class PlacedFeature {}
