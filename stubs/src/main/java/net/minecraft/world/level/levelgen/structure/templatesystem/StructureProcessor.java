// Stand-in for Minecraft's StructureProcessor: changes template blocks as they are placed.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public abstract class StructureProcessor {
}
