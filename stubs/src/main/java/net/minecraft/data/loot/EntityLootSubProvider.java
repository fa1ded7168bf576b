// Stand-in for Minecraft's EntityLootSubProvider: entity loot tables, by each entity type's default loot table id.
package net.minecraft.data.loot;

import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.level.storage.loot.LootTable;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.stream.Stream;

public abstract class EntityLootSubProvider implements LootTableSubProvider {
    protected static final EntityPredicate.Builder f_244460_ = EntityPredicate.Builder.m_36633_().flag("is_on_fire", true);
    private final FeatureFlagSet enabledFeatures;
    private final Map<EntityType<?>, Map<ResourceLocation, LootTable.Builder>> map = new HashMap<>();

    protected EntityLootSubProvider(FeatureFlagSet enabledFeatures) { this.enabledFeatures = enabledFeatures; }

    public abstract void m_246942_();

    @Override
    public void m_245126_(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        m_246942_();
        // Types with no tables are skipped, and tables left for unlisted types are ignored.
        // Minecraft's throws when a type that can have a table lacks its default one, and when
        // tables are left over.
        getKnownEntityTypes().forEach(type -> {
            Map<ResourceLocation, LootTable.Builder> tables = map.remove(type);
            if (tables != null) tables.forEach(output);
        });
    }

    protected Stream<EntityType<?>> getKnownEntityTypes() { return BuiltInRegistries.f_256780_.m_123024_(); }

    /** Every entity type in the stand-in may have a loot table. */
    protected boolean m_245552_(EntityType<?> type) { return true; }

    protected void m_245309_(EntityType<?> type, LootTable.Builder builder) { m_247520_(type, type.m_20677_(), builder); }

    protected void m_247520_(EntityType<?> type, ResourceLocation id, LootTable.Builder builder) {
        map.computeIfAbsent(type, k -> new HashMap<>()).put(id, builder);
    }
}
