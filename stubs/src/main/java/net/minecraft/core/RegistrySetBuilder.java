// Stand-in for Minecraft's RegistrySetBuilder: registry keys with the bootstrap that fills each, run in the order added.
package net.minecraft.core;

import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;

import java.util.ArrayList;
import java.util.List;

public class RegistrySetBuilder {
    private final List<Entry<?>> entries = new ArrayList<>();

    public interface RegistryBootstrap<T> {
        void m_254882_(BootstapContext<T> context);
    }

    public record Entry<T>(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        void run(RegistryAccess access) {
            Registry<T> registry = access.m_175515_(key);
            bootstrap.m_254882_(new BootstapContext<>() {
                @Override
                public Holder.Reference<T> m_255272_(ResourceKey<T> id, T value) { return registry.register(id.m_135782_(), value); }

                @Override
                public <S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<? extends S>> other) { return access.m_255025_(other); }
            });
        }
    }

    public <T> RegistrySetBuilder m_254916_(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        entries.add(new Entry<>(key, bootstrap));
        return this;
    }

    public List<Entry<?>> entries() { return entries; }

    /** Runs every bootstrap, registering its entries into the access's registry of that key. */
    public void registerInto(RegistryAccess access) {
        // Bootstraps register straight into the live registries here; Minecraft's builder builds a
        // separate lookup instead.
        entries.forEach(e -> e.run(access));
    }
}
