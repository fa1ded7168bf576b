// Stand-in for Forge's IForgeRegistry: a registry seen through Forge's names.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import java.util.Collection;

public interface IForgeRegistry<V> extends Iterable<V> {
    Registry<V> vanilla();

    default ResourceKey<? extends Registry<V>> getRegistryKey() { return vanilla().m_123023_(); }

    default ResourceLocation getKey(V value) { return vanilla().m_7981_(value); }

    default V getValue(ResourceLocation id) { return vanilla().m_7745_(id); }

    default boolean containsKey(ResourceLocation id) { return vanilla().m_7804_(id); }

    default Collection<V> getValues() { return vanilla().m_123024_().toList(); }

    default java.util.Iterator<V> iterator() { return vanilla().iterator(); }

    /**
     * Forge's IForgeRegistry has no such factory; here every registry is only a view over a
     * vanilla one.
     */
    static <V> IForgeRegistry<V> of(Registry<V> registry) { return () -> registry; }
}
