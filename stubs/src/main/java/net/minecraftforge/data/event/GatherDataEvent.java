// Stand-in for Forge's GatherDataEvent: the data generator, the registries and the file helper handed to data providers.
package net.minecraftforge.data.event;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistryAccess;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.eventbus.api.Event;

import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

public class GatherDataEvent extends Event {
    private final DataGenerator generator;
    private final ExistingFileHelper existingFileHelper = new ExistingFileHelper();
    private final CompletableFuture<HolderLookup.Provider> lookupProvider = CompletableFuture.completedFuture(new RegistryAccess());

    /** The event the launcher's data mode posts: everything generated goes under the output folder. */
    public GatherDataEvent(Path outputFolder) { this.generator = new DataGenerator(outputFolder); }

    public DataGenerator getGenerator() { return generator; }

    public CompletableFuture<HolderLookup.Provider> getLookupProvider() { return lookupProvider; }

    public ExistingFileHelper getExistingFileHelper() { return existingFileHelper; }

    /**
     * Both are always true here, whereas Forge reads them from the run's flags.
     */
    public boolean includeServer() { return true; }

    public boolean includeClient() { return true; }
}
