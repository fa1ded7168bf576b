// Stand-in for Minecraft's BlockItem: an item that places its block on the clicked face.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
    }

    public Block m_40614_() { return block; }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        return m_40576_(new BlockPlaceContext(context));
    }

    /** Sets the block's placing state at the placing position, if it can survive there, and uses up one of the stack. */
    public InteractionResult m_40576_(BlockPlaceContext context) {
        // Skips the replaceable-block check, sound and block-entity data that Minecraft's
        // placement has.
        BlockState state = block.m_5573_(context);
        if (state == null || !state.m_60710_(context.m_43725_(), context.m_8083_()) || !m_7429_(context, state)) return InteractionResult.FAIL;
        Player player = context.m_43723_();
        if (player == null || !player.m_7500_()) context.m_43722_().m_41774_(1);
        return InteractionResult.m_19078_(context.m_43725_().f_46443_);
    }

    protected boolean m_7429_(BlockPlaceContext context, BlockState state) {
        return context.m_43725_().m_7731_(context.m_8083_(), state, 11);
    }

    /** "block.namespace.path", from the block's registered id. */
    @Override
    public String m_5524_() {
        ResourceLocation id = BuiltInRegistries.BLOCK.m_7981_(block);
        return id == null ? super.m_5524_() : "block." + id.m_135827_() + "." + id.m_135815_();
    }
}
