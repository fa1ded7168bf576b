/*
 * Lets pouch items expose their stored contents as a Container and report their size in rows.
 */
package belvilix.shanhaixiantu.items.function;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public interface PouchContainer {
    Container getContainer(ItemStack itemStack);
    int getpRows(ItemStack itemStack);
}
