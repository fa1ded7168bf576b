/*
 * A plain block with no collision that breaks instantly, uses a fixed map colour and sound, and is
 * destroyed rather than moved when a piston pushes it.
 */
package belvilix.shanhaixiantu.blocks.lingzhi;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

//灵果：挂在灵木树叶下
public class GuoshiBlock extends Block {
    public GuoshiBlock() {
        super(Properties.m_284310_().m_284180_(MapColor.f_283915_).m_60910_().m_60966_().m_60918_(SoundType.f_56740_).m_278166_(PushReaction.DESTROY));
    }
}
