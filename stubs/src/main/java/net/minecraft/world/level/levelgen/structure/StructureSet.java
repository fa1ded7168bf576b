// Stand-in for Minecraft's StructureSet: a structure and how its starts are spread.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.structure.placement.StructurePlacement;

public record StructureSet(Holder<Structure> structure, StructurePlacement placement) {
}
