/*
 * Places the lianqihouse structure as a single LianqihouseStructurePiece with a random rotation,
 * at a position worked out from the generation context. m_214086_ gives generatePieces to
 * m_226585_ as the builder callback, using the WORLD_SURFACE_WG heightmap. m_213658_ returns the
 * entry registered as lianqihouose in StructureTypesRegistries, which ties the structure to its
 * codec.
 */
package belvilix.shanhaixiantu.datagens.worldgen.structures.structure;

import com.mojang.serialization.Codec;

import belvilix.shanhaixiantu.datagens.worldgen.structures.StructureTypesRegistries;
import belvilix.shanhaixiantu.datagens.worldgen.structures.structurepiece.LianqihouseStructurePiece;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePiecesBuilder;

public class LianqihouseStructure extends Structure {
    public static final Codec<LianqihouseStructure> CODEC = m_226607_(LianqihouseStructure::new);

    public LianqihouseStructure(StructureSettings structureSettings) {
        super(structureSettings);
    }

    @Override
    public Optional<GenerationStub> m_214086_(GenerationContext pContext) {
        return m_226585_(pContext,Heightmap.Types.WORLD_SURFACE_WG,builder -> generatePieces(builder,pContext));
    }

    private void generatePieces(StructurePiecesBuilder structurePiecesBuilder, GenerationContext pContext) {
        // Drawing the rotation first lets the same value feed both m_226582_ and the piece. This
        // keeps the computed position consistent with how the piece is turned.
        Rotation rotation = Rotation.m_221990_(pContext.f_226626_());
        BlockPos blockpos = m_226582_(pContext, rotation);
        LianqihouseStructurePiece structurePiece = new LianqihouseStructurePiece(pContext, rotation, blockpos);
        structurePiecesBuilder.m_142679_(structurePiece);
    }

    @Override
    public StructureType<?> m_213658_() {
        // The field is spelled lianqihouose, matching its registered name in
        // StructureTypesRegistries.
        return StructureTypesRegistries.lianqihouose.get();
    }
}
