// Stand-in for Minecraft's ServerPlayerGameMode: the player's breaking of a block (Forge's harvest check and experience, the block's playerDestroy).
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ServerPlayerGameMode {
    protected final ServerPlayer f_9245_;

    public ServerPlayerGameMode(ServerPlayer player) { this.f_9245_ = player; }

    /** Breaks the block: in creative it is only removed; else, when the held tool can harvest it, the block drops and its experience pops. */
    public boolean m_9280_(BlockPos pos) {
        // No Forge BreakEvent is posted, so nothing can cancel the break as in Forge.
        ServerLevel level = f_9245_.m_284548_();
        BlockState state = level.m_8055_(pos);
        if (state.m_60795_()) return false;
        BlockEntity blockEntity = level.m_7702_(pos);
        if (f_9245_.m_7500_()) return level.m_7471_(pos, false);
        ItemStack tool = f_9245_.m_21205_().m_41777_();
        boolean canHarvest = !state.m_60834_() || tool.m_41735_(state);
        int exp = canHarvest ? state.m_60734_().getExpDrop(state, level, level.f_46441_, pos, 0, 0) : 0;
        boolean removed = level.m_7471_(pos, false);
        if (removed && canHarvest) state.m_60734_().m_6240_(level, f_9245_, pos, state, blockEntity, tool);
        if (removed && exp > 0) state.m_60734_().m_49805_(level, pos, exp);
        return removed;
    }
}
