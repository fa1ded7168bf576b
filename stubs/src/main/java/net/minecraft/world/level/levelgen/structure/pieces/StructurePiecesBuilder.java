// Stand-in for Minecraft's StructurePiecesBuilder: collects the pieces a structure start lays.
package net.minecraft.world.level.levelgen.structure.pieces;

import net.minecraft.world.level.levelgen.structure.StructurePiece;

import java.util.ArrayList;
import java.util.List;

public class StructurePiecesBuilder {
    private final List<StructurePiece> pieces = new ArrayList<>();

    public void m_142679_(StructurePiece piece) { pieces.add(piece); }

    public List<StructurePiece> pieces() { return pieces; }
}
