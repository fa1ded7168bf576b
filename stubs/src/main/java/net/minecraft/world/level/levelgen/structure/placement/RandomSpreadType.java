// Stand-in for Minecraft's RandomSpreadType: how the random offset inside a spread cell is drawn.
package net.minecraft.world.level.levelgen.structure.placement;

public enum RandomSpreadType {
    LINEAR,
    TRIANGULAR
}
