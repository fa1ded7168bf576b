// Stand-in for Forge's ForgeSpawnEggItem: a spawn egg whose entity type is looked up when needed.
package net.minecraftforge.common;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.SpawnEggItem;

import java.util.function.Supplier;

public class ForgeSpawnEggItem extends SpawnEggItem {
    private final Supplier<? extends EntityType<?>> typeSupplier;

    public ForgeSpawnEggItem(Supplier<? extends EntityType<?>> type, int backgroundColor, int highlightColor, Properties properties) {
        super(null, backgroundColor, highlightColor, properties);
        this.typeSupplier = type;
    }

    /**
     * Ignores the tag's entity id, unlike Forge.
     */
    @Override
    public EntityType<?> m_43228_(CompoundTag tag) { return typeSupplier.get(); }
}
