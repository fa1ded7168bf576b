/*
 * Stores one SHLootTable entry: a roll range, min inclusive and max exclusive, and the key it
 * yields.
 */
package belvilix.shanhaixiantu.datagens.lootables;

import net.minecraft.resources.ResourceKey;

public class SHLootTablebase<T> {
    int min;
    int max;
    ResourceKey<T> resourceKey;

    public SHLootTablebase(int min, int max, ResourceKey<T> resourceKey) {
        this.min = min;
        this.max = max;
        this.resourceKey = resourceKey;
    }
}
