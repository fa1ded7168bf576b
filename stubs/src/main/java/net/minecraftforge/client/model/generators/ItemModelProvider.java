// Stand-in for Forge's ItemModelProvider: builds item models and writes assets/<modid>/models/item/<name>.json.
package net.minecraftforge.client.model.generators;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

public abstract class ItemModelProvider implements DataProvider {
    protected final String modid;
    private final PackOutput output;
    private final Map<ResourceLocation, ItemModelBuilder> models = new LinkedHashMap<>();

    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
    }

    protected abstract void registerModels();

    public ItemModelBuilder getBuilder(String path) {
        ResourceLocation id = path.contains(":") ? new ResourceLocation(path) : new ResourceLocation(modid, path);
        return models.computeIfAbsent(id, k -> new ItemModelBuilder(new ResourceLocation(k.m_135827_(), "item/" + k.m_135815_())));
    }

    public ItemModelBuilder withExistingParent(String name, ResourceLocation parent) {
        return getBuilder(name).parent(getExistingFile(parent));
    }

    /**
     * No existence check: any id gives a model file, whereas Forge's provider asks the
     * ExistingFileHelper and throws when the model is missing.
     */
    public ModelFile.ExistingModelFile getExistingFile(ResourceLocation id) { return new ModelFile.ExistingModelFile(id); }

    public ResourceLocation mcLoc(String path) { return new ResourceLocation("minecraft", path); }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        models.clear();
        registerModels();
        models.forEach((id, model) -> DataProvider.m_253162_(cache, model.toJson(),
                output.m_247566_(PackOutput.Target.RESOURCE_PACK).resolve(id.m_135827_()).resolve("models/item").resolve(id.m_135815_() + ".json")));
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public String m_6055_() { return "Item Models: " + modid; }
}
