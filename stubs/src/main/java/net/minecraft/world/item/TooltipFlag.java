// Stand-in for Minecraft's TooltipFlag: the tooltip mode handed to appendHoverText.
package net.minecraft.world.item;

/**
 * There is no isAdvanced or isCreative here, unlike the game.
 */
public interface TooltipFlag {
}
