// Stand-in for Forge's ForgeAdvancementProvider: an advancement provider whose generators also get the file helper.
package net.minecraftforge.common.data;

import net.minecraft.advancements.Advancement;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.advancements.AdvancementProvider;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

public class ForgeAdvancementProvider extends AdvancementProvider {
    public ForgeAdvancementProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, ExistingFileHelper existingFileHelper, List<AdvancementGenerator> subProviders) {
        super(output, registries, subProviders.stream().<net.minecraft.data.advancements.AdvancementSubProvider>map(g -> (r, saver) -> g.generate(r, saver, existingFileHelper)).toList());
    }

    public interface AdvancementGenerator {
        void generate(HolderLookup.Provider registries, Consumer<Advancement> saver, ExistingFileHelper existingFileHelper);
    }
}
