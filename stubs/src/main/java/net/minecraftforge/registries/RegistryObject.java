// Stand-in for Forge's RegistryObject: a named entry filled in when its registry's RegisterEvent fires.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import java.util.Objects;
import java.util.function.Supplier;

public class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    private final ResourceKey<T> key;
    T value;

    @SuppressWarnings("unchecked")
    RegistryObject(ResourceKey<? extends Registry<?>> registry, ResourceLocation id) {
        this.id = id;
        this.key = ResourceKey.m_135785_((ResourceKey<Registry<T>>) registry, id);
    }

    @Override
    public T get() {
        return Objects.requireNonNull(value, () -> "Registry Object not present: " + id);
    }

    public ResourceLocation getId() { return id; }

    public ResourceKey<T> getKey() { return key; }

    public boolean isPresent() { return value != null; }

    @Override
    public String toString() { return "RegistryObject{" + id + "}"; }
}
