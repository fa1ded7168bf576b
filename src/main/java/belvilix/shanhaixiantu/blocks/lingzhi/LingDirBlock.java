/*
 * A plain block with strength 0.5 and a set map colour and sound; it adds no behaviour of its own.
 */
package belvilix.shanhaixiantu.blocks.lingzhi;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;

//灵土：可培养灵植
public class LingDirBlock extends Block {
    public LingDirBlock() {
        super(Properties.m_284310_().m_284180_(MapColor.f_283762_).m_60978_(0.5F).m_60918_(SoundType.f_56739_));
    }
}
