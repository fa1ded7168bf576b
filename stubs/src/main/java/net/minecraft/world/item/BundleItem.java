// Stand-in for Minecraft's BundleItem: the base of the mod's pouch; its bundle clicks are the overrides on Item.
package net.minecraft.world.item;

/**
 * No bundle behaviour here; Minecraft's BundleItem overrides the slot-click and tooltip hooks.
 */
public class BundleItem extends Item {
    public BundleItem(Properties properties) {
        super(properties);
    }
}
