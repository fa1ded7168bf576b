/*
 * A crop with ages 0 to 3 that only survives on the block registered as lingdirblock and uses its
 * own item as seed. When broken fully grown on the server, it grants the harvesting player one
 * planting point.
 */
package belvilix.shanhaixiantu.blocks.lingzhi;

import belvilix.shanhaixiantu.blocks.BlockRegistries;
import belvilix.shanhaixiantu.util.PlayerCultivationUtil;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

//灵植：种在灵土上，长到3阶成熟
public class LingzhiBlock extends CropBlock {
    public static final IntegerProperty AGE = BlockStateProperties.f_61407_;

    public LingzhiBlock() {
        super(Properties.m_284310_().m_284180_(MapColor.f_283915_).m_60910_().m_60977_().m_60966_().m_60918_(SoundType.f_56740_).m_278166_(PushReaction.DESTROY));
    }

    @Override
    public IntegerProperty m_7959_() {
        return AGE;
    }

    @Override
    public int m_7419_() {
        // Must equal the top value of AGE, since CropBlock uses it for growth, maturity and
        // bonemeal limits.
        return 3;
    }

    @Override
    protected ItemLike m_6404_() {
        // The seed is this block's own item, so the crop is replanted by placing that item.
        return this.m_5456_();
    }

    @Override
    protected boolean m_6266_(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        // CropBlock's survival check asks this about the block below, so only that one block can
        // hold the crop.
        return pState.m_60713_(BlockRegistries.lingdirblock.get());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // This replaces the superclass method without calling it, so AGE is the only age property
        // the state gets.
        pBuilder.m_61104_(AGE);
    }

    @Override
    public void m_6240_(Level pLevel, Player pPlayer, BlockPos pPos, BlockState pState, @Nullable BlockEntity pBlockEntity, ItemStack pTool) {
        super.m_6240_(pLevel, pPlayer, pPos, pState, pBlockEntity, pTool);
        // super handles drops first. Immature plants give no planting point.
        if (!pLevel.f_46443_ && this.m_52307_(pState)) {
            PlayerCultivationUtil.addPlanting(pPlayer, 1);
        }
    }
}
