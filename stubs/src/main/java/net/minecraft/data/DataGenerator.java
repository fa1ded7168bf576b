// Stand-in for Minecraft's DataGenerator: the providers to run, in order, into one output folder.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
    private final PackOutput output;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path outputFolder) { this.output = new PackOutput(outputFolder); }

    public PackOutput getPackOutput() { return output; }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) providers.add(provider);
        return provider;
    }

    /** Runs every provider, one after the other, and prints each one's name. */
    public void m_123917_() {
        for (DataProvider provider : providers) {
            // Always writes through no cache, so unchanged files are rewritten every run.
            provider.m_213708_(CachedOutput.f_236016_).join();
            System.out.println("Data provider done: " + provider.m_6055_());
        }
    }
}
