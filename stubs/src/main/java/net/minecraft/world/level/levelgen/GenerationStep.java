// Stand-in for Minecraft's GenerationStep: the decoration steps features and structures are placed in.
package net.minecraft.world.level.levelgen;

public class GenerationStep {
    public enum Decoration {
        UNDERGROUND_STRUCTURES,
        SURFACE_STRUCTURES,
        STRONGHOLDS,
        UNDERGROUND_ORES,
        VEGETAL_DECORATION
    }
}
