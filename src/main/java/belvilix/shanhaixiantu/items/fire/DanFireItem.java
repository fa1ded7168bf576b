/*
 * Places a DanFireBlock only after two checks. Using the item on a block fails outright when a
 * player is present and the player's m_6144_ check is false. The placement step then asks
 * PlayerCultivationUtil whether the player can pay the block's spiritual power cost, and refuses
 * to place when it can't. Both checks are skipped when the context carries no player.
 */
package belvilix.shanhaixiantu.items.fire;

import belvilix.shanhaixiantu.blocks.fire.DanFireBlock;
import belvilix.shanhaixiantu.util.PlayerCultivationUtil;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class DanFireItem extends BlockItem {
    public DanFireItem(Block block) {
        super(block,new Item.Properties());
    }

    @Override
    public InteractionResult m_6225_(UseOnContext pContext) {// 只有潜行时才能放置丹火
        Player player = pContext.m_43723_();

        if (player != null && !player.m_6144_()) {
            return InteractionResult.FAIL; // 阻止物品的交互功能
        }

        return super.m_6225_(pContext); // 默认处理
    }

    @Override
    protected boolean m_7429_(BlockPlaceContext pContext, BlockState pState) {
        Player player = pContext.m_43723_();
        // The cost check applies only when this item's block is a DanFireBlock; any other block is
        // placed by the default handling, with no cost.
        if (this.m_40614_() instanceof DanFireBlock danFireBlock) {
            if(player!=null && !PlayerCultivationUtil.isspiritual_power_consume(player,danFireBlock.consumeSpiritual_Power())){
                return false;
            }
        }

        return super.m_7429_(pContext, pState);
    }
}
