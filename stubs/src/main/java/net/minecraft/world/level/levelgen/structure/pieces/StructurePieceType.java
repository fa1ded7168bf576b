// Stand-in for Minecraft's StructurePieceType: loads a saved structure piece; StructureTemplateType loads template pieces.
package net.minecraft.world.level.levelgen.structure.pieces;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public interface StructurePieceType {
    StructurePiece m_207247_(StructurePieceSerializationContext context, CompoundTag tag);

    interface StructureTemplateType extends StructurePieceType {
        StructurePiece load(StructureTemplateManager manager, CompoundTag tag);

        @Override
        default StructurePiece m_207247_(StructurePieceSerializationContext context, CompoundTag tag) {
            return load(context.structureTemplateManager(), tag);
        }
    }
}
