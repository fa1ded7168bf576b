// Stand-in for Minecraft's StructurePlacement: how a structure set's starts are spread over chunks.
package net.minecraft.world.level.levelgen.structure.placement;

public abstract class StructurePlacement {
}
