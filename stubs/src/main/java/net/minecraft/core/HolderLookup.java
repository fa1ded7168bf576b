// Stand-in for Minecraft's HolderLookup: a HolderGetter over one registry; Provider finds the lookup of any registry.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface HolderLookup<T> extends HolderGetter<T> {
    interface RegistryLookup<T> extends HolderLookup<T> {
        static <T> RegistryLookup<T> of(Registry<T> registry) {
            return new RegistryLookup<>() {
                @Override
                public Holder.Reference<T> m_255043_(ResourceKey<T> key) { return registry.m_246971_(key); }

                @Override
                public HolderSet.Named<T> m_254956_(TagKey<T> tag) { return registry.m_203561_(tag); }
            };
        }
    }

    interface Provider {
        <T> RegistryLookup<T> m_255025_(ResourceKey<? extends Registry<? extends T>> key);
    }
}
