// Stand-in for Forge's ModelFile: a model named by id (used as a parent or an override target).
package net.minecraftforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;

public abstract class ModelFile {
    protected final ResourceLocation location;

    protected ModelFile(ResourceLocation location) { this.location = location; }

    public ResourceLocation getLocation() { return location; }

    public static class UncheckedModelFile extends ModelFile {
        public UncheckedModelFile(ResourceLocation location) { super(location); }
    }

    public static class ExistingModelFile extends ModelFile {
        /**
         * No file is checked here, unlike Forge.
         */
        public ExistingModelFile(ResourceLocation location) { super(location); }
    }
}
