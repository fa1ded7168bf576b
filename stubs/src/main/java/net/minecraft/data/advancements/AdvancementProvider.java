// Stand-in for Minecraft's AdvancementProvider: runs its sub-providers and writes data/<ns>/advancements/<path>.json.
package net.minecraft.data.advancements;

import net.minecraft.advancements.Advancement;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

public class AdvancementProvider implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final List<AdvancementSubProvider> subProviders;

    public AdvancementProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, List<AdvancementSubProvider> subProviders) {
        this.pathProvider = output.m_245269_(PackOutput.Target.DATA_PACK, "advancements");
        this.registries = registries;
        this.subProviders = subProviders;
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        // Blocks until the registries are ready, writes each file as soon as it is given, and
        // returns a finished future. Minecraft's provider chains its work on the registries future
        // and writes asynchronously.
        HolderLookup.Provider provider = registries.join();
        Set<ResourceLocation> seen = new HashSet<>();
        for (AdvancementSubProvider sub : subProviders) {
            sub.m_245571_(provider, advancement -> {
                if (!seen.add(advancement.m_138327_())) throw new IllegalStateException("Duplicate advancement " + advancement.m_138327_());
                DataProvider.m_253162_(cache, advancement.toJson(), pathProvider.m_245731_(advancement.m_138327_()));
            });
        }
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public String m_6055_() { return "Advancements"; }
}
