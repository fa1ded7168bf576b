// Stand-in for Minecraft's LeavesBlock: a leaves block (plain: it does not decay).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Has no distance, persistent or waterlogged properties, unlike Minecraft's leaves.
 */
public class LeavesBlock extends Block {
    public LeavesBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
