/*
 * A block that carries a level Lv. From Lv it derives a cost that grows with the square of the
 * level, and its tooltip shows that cost in green. The constructor sets the block's properties,
 * including a light function that returns 15 for every state.
 */
package belvilix.shanhaixiantu.blocks.fire;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

public class DanFireBlock extends Block {
    /**
     * Fixed at construction and read by getLv and consumeSpiritual_Power.
     */
    int Lv;

    public DanFireBlock(int Lv) {
        super(Properties.m_284310_()
                .m_284180_(MapColor.f_283816_)
                .m_280170_().m_60910_()
                .m_60966_().m_60953_((blockState) -> {
                    return 15;
                })
                .m_60918_(SoundType.f_56745_)
                .m_278166_(PushReaction.DESTROY));
        this.Lv = Lv;
    }

    public void m_5871_(ItemStack pStack, @Nullable BlockGetter pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        // The number in the tooltip text comes from consumeSpiritual_Power, so it tracks Lv.
        pTooltip.add(Component.m_237115_("潜行右键消耗" + this.consumeSpiritual_Power() + "灵力可放置丹火").m_130940_(ChatFormatting.GREEN));
    }

    public int getLv() {
        return Lv;
    }

    public int consumeSpiritual_Power() {
        // The cost is four times Lv squared. For example, Lv 1 gives 4, Lv 2 gives 16 and Lv 3
        // gives 36.
        return Lv * Lv * 4;
    }
}
