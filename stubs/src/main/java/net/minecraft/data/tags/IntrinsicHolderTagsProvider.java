// Stand-in for Minecraft's IntrinsicHolderTagsProvider: a tags provider that adds registry values themselves, named by their key.
package net.minecraft.data.tags;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

public abstract class IntrinsicHolderTagsProvider<T> extends TagsProvider<T> {
    private final Function<T, ResourceKey<T>> keyExtractor;

    public IntrinsicHolderTagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider, Function<T, ResourceKey<T>> keyExtractor, String modId, ExistingFileHelper existingFileHelper) {
        super(output, registryKey, lookupProvider, modId, existingFileHelper);
        this.keyExtractor = keyExtractor;
    }

    @Override
    protected IntrinsicTagAppender<T> m_206424_(TagKey<T> tag) {
        return new IntrinsicTagAppender<>(builders.computeIfAbsent(tag.f_203868_(), k -> new ArrayList<>()), keyExtractor);
    }

    public static class IntrinsicTagAppender<T> extends TagsProvider.TagAppender<T> {
        private final Function<T, ResourceKey<T>> keyExtractor;

        IntrinsicTagAppender(List<String> values, Function<T, ResourceKey<T>> keyExtractor) {
            super(values);
            this.keyExtractor = keyExtractor;
        }

        public IntrinsicTagAppender<T> m_255245_(T value) {
            m_255204_(keyExtractor.apply(value));
            return this;
        }
    }

    /** Finds a value's key in the game's registry of that key, for the providers below. */
    static <T> Function<T, ResourceKey<T>> builtInKey(ResourceKey<? extends Registry<T>> registryKey) {
        return value -> net.minecraft.core.registries.BuiltInRegistries.of(registryKey).m_7854_(value).orElseThrow(() -> new IllegalStateException("Unregistered " + value + " in " + registryKey.m_135782_()));
    }
}
