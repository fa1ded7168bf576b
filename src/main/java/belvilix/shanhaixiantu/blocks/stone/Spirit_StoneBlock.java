/*
 * An ore block that drops experience in the given range and gives the breaking player one
 * ore-prospecting point.
 */
package belvilix.shanhaixiantu.blocks.stone;

import belvilix.shanhaixiantu.util.PlayerCultivationUtil;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

//灵石矿：掉落经验，挖掘时增加觅矿经验
public class Spirit_StoneBlock extends DropExperienceBlock {
    public Spirit_StoneBlock(Properties pProperties, IntProvider pXpRange) {
        super(pProperties, pXpRange);
    }

    @Override
    public void m_6240_(Level pLevel, Player pPlayer, BlockPos pPos, BlockState pState, @Nullable BlockEntity pBlockEntity, ItemStack pTool) {
        // super runs first for the usual break handling. The point is then added on the server
        // whatever tool was used, so silk touch still counts.
        super.m_6240_(pLevel, pPlayer, pPos, pState, pBlockEntity, pTool);
        if (!pLevel.f_46443_) {
            PlayerCultivationUtil.addOre_Prospecting(pPlayer, 1);
        }
    }
}
