// Stand-in for Minecraft's SaplingBlock: a sapling holding its tree grower (plain: trees are not grown).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SaplingBlock extends BushBlock {
    protected final AbstractTreeGrower f_55975_;

    public SaplingBlock(AbstractTreeGrower treeGrower, BlockBehaviour.Properties properties) {
        super(properties);
        this.f_55975_ = treeGrower;
    }
}
