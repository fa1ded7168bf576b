/*
 * Places the yinyang structure as a single YinyangStructurePiece with a random rotation, at a
 * position worked out from the generation context. m_214086_ hands generatePieces to m_226585_ as
 * the builder callback, using the WORLD_SURFACE_WG heightmap. m_213658_ returns the yinyang type
 * registered in StructureTypesRegistries, so the structure's codec can be found.
 */
package belvilix.shanhaixiantu.datagens.worldgen.structures.structure;

import com.mojang.serialization.Codec;

import belvilix.shanhaixiantu.datagens.worldgen.structures.StructureTypesRegistries;
import belvilix.shanhaixiantu.datagens.worldgen.structures.structurepiece.YinyangStructurePiece;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePiecesBuilder;

public class YinyangStructure extends Structure {
    public static final Codec<YinyangStructure> CODEC = m_226607_(YinyangStructure::new);

    public YinyangStructure(StructureSettings structureSettings) {
        super(structureSettings);
    }

    @Override
    public Optional<GenerationStub> m_214086_(GenerationContext pContext) {
        return m_226585_(pContext,Heightmap.Types.WORLD_SURFACE_WG,builder -> generatePieces(builder,pContext));
    }

    private void generatePieces(StructurePiecesBuilder structurePiecesBuilder, GenerationContext pContext) {
        // The rotation comes from the context's random source and is chosen before the position.
        // That lets m_226582_ and the piece both use the same rotation.
        Rotation rotation = Rotation.m_221990_(pContext.f_226626_());
        BlockPos blockpos = m_226582_(pContext, rotation);
        YinyangStructurePiece yinyangStructurePiece = new YinyangStructurePiece(pContext, rotation, blockpos);
        // Only this one piece is added to the builder.
        structurePiecesBuilder.m_142679_(yinyangStructurePiece);
    }

    @Override
    public StructureType<?> m_213658_() {
        return StructureTypesRegistries.yinyang.get();
    }
}
