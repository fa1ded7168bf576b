// Stand-in for Minecraft's BlockPlaceContext: a use-on context whose position is the block next to the clicked face.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockPlaceContext extends UseOnContext {
    public BlockPlaceContext(UseOnContext context) {
        super(context);
    }

    /**
     * This is always the neighbour; the game keeps the clicked block when it can be replaced.
     */
    @Override
    public BlockPos m_8083_() {
        BlockPos pos = super.m_8083_();
        Direction face = m_43719_();
        int dx = face == Direction.EAST ? 1 : face == Direction.WEST ? -1 : 0;
        int dy = face == Direction.UP ? 1 : face == Direction.DOWN ? -1 : 0;
        int dz = face == Direction.SOUTH ? 1 : face == Direction.NORTH ? -1 : 0;
        return new BlockPos(pos.m_123341_() + dx, pos.m_123342_() + dy, pos.m_123343_() + dz);
    }
}
