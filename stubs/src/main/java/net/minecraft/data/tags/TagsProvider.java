// Stand-in for Minecraft's TagsProvider: collects the tags of one registry and writes data/<ns>/tags/<registry>/<name>.json.
package net.minecraft.data.tags;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.tags.TagManager;
import net.minecraftforge.common.data.ExistingFileHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

public abstract class TagsProvider<T> implements DataProvider {
    protected final PackOutput output;
    protected final ResourceKey<? extends Registry<T>> registryKey;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    protected final String modId;
    protected final Map<ResourceLocation, List<String>> builders = new LinkedHashMap<>();
    private final CompletableFuture<TagLookup<T>> contents = new CompletableFuture<>();

    /**
     * The existingFileHelper argument is dropped, so references are never checked. The game's
     * provider fails when a tag names entries or tags that do not exist.
     */
    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.registryKey = registryKey;
        this.lookupProvider = lookupProvider;
        this.modId = modId;
    }

    protected abstract void m_6577_(HolderLookup.Provider provider);

    protected TagAppender<T> m_206424_(TagKey<T> tag) {
        return new TagAppender<>(builders.computeIfAbsent(tag.f_203868_(), k -> new ArrayList<>()));
    }

    /** The tags this provider made, once it has run (for the item tags to copy block tags from). */
    public CompletableFuture<TagLookup<T>> m_274426_() { return contents; }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        builders.clear();
        // This runs synchronously by joining the lookup, then returns an already completed future.
        // The game's run chains its work on the lookup asynchronously.
        m_6577_(lookupProvider.join());
        Map<ResourceLocation, List<String>> made = new LinkedHashMap<>(builders);
        contents.complete(tag -> Optional.ofNullable(made.get(tag.f_203868_())));
        String dir = TagManager.m_203918_(registryKey);
        builders.forEach((id, values) -> {
            JsonObject json = new JsonObject();
            json.addProperty("replace", false);
            JsonArray array = new JsonArray();
            values.forEach(array::add);
            json.add("values", array);
            DataProvider.m_253162_(cache, json, output.m_247566_(PackOutput.Target.DATA_PACK).resolve(id.m_135827_()).resolve(dir).resolve(id.m_135815_() + ".json"));
        });
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public String m_6055_() { return "Tags for " + registryKey.m_135782_() + " mod id " + modId; }

    public interface TagLookup<T> extends Function<TagKey<T>, Optional<List<String>>> {
        static <T> TagLookup<T> empty() { return tag -> Optional.empty(); }
    }

    public static class TagAppender<T> {
        protected final List<String> values;

        protected TagAppender(List<String> values) { this.values = values; }

        public TagAppender<T> m_255204_(ResourceKey<T> key) {
            values.add(key.m_135782_().toString());
            return this;
        }

        public TagAppender<T> m_206428_(TagKey<T> tag) {
            values.add("#" + tag.f_203868_());
            return this;
        }

        @SafeVarargs
        public final TagAppender<T> addTags(TagKey<T>... tags) {
            for (TagKey<T> tag : tags) m_206428_(tag);
            return this;
        }
    }
}
