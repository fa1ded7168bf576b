// Stand-in for Minecraft's ContainerSynchronizer: where a server menu sends its changes; every send is plain by default.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

/**
 * Declares no sends; Minecraft's interface sends slot, carried and data changes.
 */
public interface ContainerSynchronizer {
}
