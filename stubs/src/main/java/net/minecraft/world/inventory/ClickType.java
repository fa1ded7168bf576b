// Stand-in for Minecraft's ClickType: how a menu slot is clicked; the stand-in menu handles PICKUP and QUICK_MOVE.
package net.minecraft.world.inventory;

/**
 * Only two types exist here; Minecraft also has SWAP, CLONE, THROW, QUICK_CRAFT and PICKUP_ALL.
 */
public enum ClickType {
    PICKUP,
    QUICK_MOVE
}
