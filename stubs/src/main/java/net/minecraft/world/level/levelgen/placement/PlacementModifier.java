// Stand-in for Minecraft's PlacementModifier: one step of where a placed feature goes (kept for writing; placement is not simulated).
package net.minecraft.world.level.levelgen.placement;

public abstract class PlacementModifier {
}
