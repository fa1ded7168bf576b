// Stand-in for Minecraft's StructureSet (placeholder until filled in).
package net.minecraft.world.level.levelgen.structure;

public class StructureSet {}
