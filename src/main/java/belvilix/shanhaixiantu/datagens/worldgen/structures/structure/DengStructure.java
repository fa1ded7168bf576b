/*
 * Places the deng structure as one DengStructurePiece, with no rotation, at the start chunk's
 * block x and z and a randomised height. When the game asks for a generation point, m_214086_
 * passes generatePieces to m_226585_ as the builder callback, so the piece is only made when that
 * callback runs. m_213658_ links instances to the type and codec registered in
 * StructureTypesRegistries.
 */
package belvilix.shanhaixiantu.datagens.worldgen.structures.structure;

import com.mojang.serialization.Codec;

import belvilix.shanhaixiantu.datagens.worldgen.structures.StructureTypesRegistries;
import belvilix.shanhaixiantu.datagens.worldgen.structures.structurepiece.DengStructurePiece;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePiecesBuilder;

public class DengStructure extends Structure {
    public static final Codec<DengStructure> CODEC = m_226607_(DengStructure::new);

    public DengStructure(StructureSettings structureSettings) {
        super(structureSettings);
    }

    /**
     * The stub is anchored through m_226585_ with the WORLD_SURFACE_WG heightmap. The piece's own
     * height, however, is set in generatePieces without reading that heightmap.
     */
    public Optional<GenerationStub> m_214086_(GenerationContext pContext) {
        return m_226585_(pContext,Heightmap.Types.WORLD_SURFACE_WG,builder -> generatePieces(builder,pContext));
    }

    private void generatePieces(StructurePiecesBuilder structurePiecesBuilder, GenerationContext pContext) {
        Rotation rotation = Rotation.NONE;
        ChunkPos chunkpos = pContext.f_226628_();
        // The y value is 90 plus the context's random draw with bound 30. A draw of 12, for
        // example, gives y = 102.
        BlockPos blockpos = new BlockPos(chunkpos.m_45604_(), pContext.f_226626_().m_188503_(30) + 90, chunkpos.m_45605_());
        DengStructurePiece structurePiece = new DengStructurePiece(pContext, rotation, blockpos);
        // Only this one piece is added, so it alone makes up the structure.
        structurePiecesBuilder.m_142679_(structurePiece);
    }

    @Override
    public StructureType<?> m_213658_() {
        return StructureTypesRegistries.deng.get();
    }
}
