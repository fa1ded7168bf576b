// Stand-in for Minecraft's StructureType (placeholder until filled in).
package net.minecraft.world.level.levelgen.structure;

public interface StructureType<S> {}
