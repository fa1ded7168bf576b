// Stand-in for Minecraft's BlockPredicate: a block test at an offset, kept for writing (placement is not simulated).
package net.minecraft.world.level.levelgen.blockpredicates;

import net.minecraft.core.Vec3i;
import net.minecraft.world.level.block.Block;

import java.util.List;

public class BlockPredicate {
    private final String type;
    private final Vec3i offset;
    private final List<Block> blocks;

    private BlockPredicate(String type, Vec3i offset, List<Block> blocks) {
        this.type = type;
        this.offset = offset;
        this.blocks = blocks;
    }

    public static BlockPredicate m_190423_(Vec3i offset) { return new BlockPredicate("solid", offset, List.of()); }

    public static BlockPredicate m_224774_(Vec3i offset, Block... blocks) { return new BlockPredicate("matching_blocks", offset, List.of(blocks)); }

    public static BlockPredicate m_224780_(Block... blocks) { return new BlockPredicate("matching_blocks", Vec3i.f_123288_, List.of(blocks)); }
}
