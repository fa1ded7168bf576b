// Stand-in for Minecraft's LootTableProvider: runs its sub-providers and writes data/<ns>/loot_tables/<path>.json.
package net.minecraft.data.loot;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

public class LootTableProvider implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final Set<ResourceLocation> requiredTables;
    private final List<SubProviderEntry> subProviders;

    public LootTableProvider(PackOutput output, Set<ResourceLocation> requiredTables, List<SubProviderEntry> subProviders) {
        this.pathProvider = output.m_245269_(PackOutput.Target.DATA_PACK, "loot_tables");
        this.requiredTables = requiredTables;
        this.subProviders = subProviders;
    }

    public record SubProviderEntry(Supplier<LootTableSubProvider> provider, LootContextParamSet paramSet) {
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        Map<ResourceLocation, LootTable> tables = new LinkedHashMap<>();
        for (SubProviderEntry entry : subProviders) {
            entry.provider().get().m_245126_((id, builder) -> {
                if (tables.put(id, builder.m_79165_(entry.paramSet()).m_79167_()) != null) throw new IllegalStateException("Duplicate loot table " + id);
            });
        }
        // Stops at the first missing required table. Minecraft's also checks each table against
        // its parameter set and reports every problem before it throws.
        for (ResourceLocation required : requiredTables) {
            if (!tables.containsKey(required)) throw new IllegalStateException("Missing built-in table: " + required);
        }
        tables.forEach((id, table) -> DataProvider.m_253162_(cache, table.toJson(), pathProvider.m_245731_(id)));
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public String m_6055_() { return "Loot Tables"; }
}
