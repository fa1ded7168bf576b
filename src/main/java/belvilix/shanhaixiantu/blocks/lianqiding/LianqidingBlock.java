/*
 * Same pattern as the other levelled block, bound to the lianqiding types. The constructor fixes
 * Lv, and each entity this block creates receives it. Using the block opens the matching menu on
 * the server. Replacing the block with another one first spills every slot of the entity's item
 * handler as item drops.
 */
package belvilix.shanhaixiantu.blocks.lianqiding;

import belvilix.shanhaixiantu.blocks.BlockEntitiesRegistries;
import belvilix.shanhaixiantu.screen.lianqiding.LianqidingMenu;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

public class LianqidingBlock extends BaseEntityBlock {
    int Lv;

    public LianqidingBlock(int Lv) {
        // Strength is 3.5 for both breaking and explosions.
        super(Properties.m_284310_().m_284180_(MapColor.f_283947_).m_60913_(3.5F, 3.5F).m_60955_());
        this.Lv = Lv;
    }

    public int getLv() {
        return Lv;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        // The registered type's factory takes no level, so this constructor call is what sets the
        // entity's lv and its six slots.
        return new LianqidingBlockEntity(pPos, pState, Lv);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // The helper yields the tick lambda only for the lianqiding type and null for any other
        // type. Both client and server levels get it.
        return m_152132_(pBlockEntityType, BlockEntitiesRegistries.lianqidingblockentity.get(),
                (level, pos, state, blockEntity) -> blockEntity.tick(level, pos, state));
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        // Without MODEL, BaseEntityBlock's default shape would leave the block invisible.
        return RenderShape.MODEL;
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // Client players fall through without opening anything. The server opens the menu and
        // sends pPos along for the client to resolve the entity.
        if (pPlayer instanceof ServerPlayer serverPlayer && pLevel.m_7702_(pPos) instanceof LianqidingBlockEntity blockEntity) {
            NetworkHooks.openScreen(serverPlayer, new SimpleMenuProvider((containerId, playerInventory, player) ->
                    new LianqidingMenu(containerId, playerInventory, blockEntity), this.m_49954_()), pPos);
        }
        // Success when called on the client side, consume on the server side.
        return InteractionResult.m_19078_(pLevel.f_46443_);
    }

    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pMovedByPiston) {
        // Items drop only when the new state belongs to a different block. This must precede
        // super, which discards the block entity.
        if (!pState.m_60713_(pNewState.m_60734_()) && pLevel.m_7702_(pPos) instanceof LianqidingBlockEntity blockEntity) {
            for (int i = 0; i < blockEntity.getItemHandler().getSlots(); i++) {
                Block.m_49840_(pLevel, pPos, blockEntity.getItemHandler().getStackInSlot(i));
            }
        }
        super.m_6810_(pState, pLevel, pPos, pNewState, pMovedByPiston);
    }
}
