// Stand-in for Minecraft's SpawnEggItem: an item naming the entity type it spawns; spawning and colours are plain.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;

public class SpawnEggItem extends Item {
    private final EntityType<?> defaultType;

    public SpawnEggItem(EntityType<?> type, int backgroundColor, int highlightColor, Properties properties) {
        super(properties);
        this.defaultType = type;
    }

    /**
     * The tag is ignored; the game reads the id in its EntityTag.
     */
    public EntityType<?> m_43228_(CompoundTag tag) { return defaultType; }
}
