// Stand-in for Minecraft's StructurePiece: one part of a structure; the chests it places keep their loot table here.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class StructurePiece {
    protected final StructurePieceType type;
    protected int genDepth;
    /** The chests this piece placed, with the loot table each was given. */
    public final Map<BlockPos, ResourceLocation> placedChests = new LinkedHashMap<>();

    protected StructurePiece(StructurePieceType type, int genDepth) {
        this.type = type;
        this.genDepth = genDepth;
    }

    protected StructurePiece(StructurePieceType type, CompoundTag tag) { this(type, tag.m_128451_("GD")); }

    protected abstract void m_183620_(StructurePieceSerializationContext context, CompoundTag tag);

    /** Places the chest block and gives it the loot table (kept in placedChests). */
    protected boolean m_226762_(ServerLevelAccessor level, BoundingBox box, RandomSource random, BlockPos pos, ResourceLocation lootTable, BlockState state) {
        // No bounding-box or existing-chest check here: Minecraft returns false for those, but
        // this always places.
        level.m_7731_(pos, state, 2);
        placedChests.put(pos, lootTable);
        return true;
    }
}
