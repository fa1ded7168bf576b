// Stand-in for Minecraft's UseOnContext: who used which stack on which face of which block.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class UseOnContext {
    private final Level level;
    private final Player player;
    private final InteractionHand hand;
    private final ItemStack stack;
    private final BlockPos clickedPos;
    private final Direction face;

    /**
     * Takes the clicked position and face directly, while Minecraft's context wraps a block hit
     * result that also carries the exact hit point.
     */
    public UseOnContext(Level level, Player player, InteractionHand hand, ItemStack stack, BlockPos clickedPos, Direction face) {
        this.level = level;
        this.player = player;
        this.hand = hand;
        this.stack = stack;
        this.clickedPos = clickedPos;
        this.face = face;
    }

    protected UseOnContext(UseOnContext other) {
        this(other.level, other.player, other.hand, other.stack, other.clickedPos, other.face);
    }

    public BlockPos m_8083_() { return clickedPos; }

    public Direction m_43719_() { return face; }

    public ItemStack m_43722_() { return stack; }

    public Player m_43723_() { return player; }

    public Level m_43725_() { return level; }
}
