// Stand-in for Minecraft's ItemDisplayContext: where an item is being drawn; plain.
package net.minecraft.world.item;

/**
 * The game has more display contexts than these four.
 */
public enum ItemDisplayContext {
    NONE,
    GUI,
    GROUND,
    FIXED
}
