// Stand-in for Minecraft's StructurePieceType (placeholder until filled in).
package net.minecraft.world.level.levelgen.structure.pieces;

public interface StructurePieceType {}
