// Stand-in for Minecraft's Registry: entries by name in registration order, with holders and tags.
package net.minecraft.core;

import com.mojang.serialization.Codec;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class Registry<T> implements Iterable<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, Holder.Reference<T>> byName = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
    private final Map<TagKey<T>, HolderSet.Named<T>> tags = new LinkedHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    public ResourceKey<? extends Registry<T>> m_123023_() { return key; }

    /**
     * An id already present gets its value replaced, and the registry never freezes; Minecraft's
     * registries refuse additions once frozen.
     */
    public Holder.Reference<T> register(ResourceLocation id, T value) {
        Holder.Reference<T> holder = byName.get(id);
        if (holder == null) {
            holder = new Holder.Reference<>(ResourceKey.m_135785_(key, id), value);
            byName.put(id, holder);
        } else {
            byValue.remove(holder.value);
            holder.value = value;
        }
        byValue.put(value, holder);
        return holder;
    }

    public static <V, T extends V> T m_122965_(Registry<V> registry, ResourceLocation id, T value) {
        registry.register(id, value);
        return value;
    }

    public static <V, T extends V> T m_122961_(Registry<V> registry, String id, T value) {
        return m_122965_(registry, new ResourceLocation(id), value);
    }

    public T m_7745_(ResourceLocation id) {
        Holder.Reference<T> holder = id == null ? null : byName.get(id);
        return holder == null ? null : holder.value;
    }

    public T m_6246_(ResourceKey<T> key) { return key == null ? null : m_7745_(key.m_135782_()); }

    public Optional<T> m_6612_(ResourceLocation id) { return Optional.ofNullable(m_7745_(id)); }

    public ResourceLocation m_7981_(T value) {
        Holder.Reference<T> holder = byValue.get(value);
        return holder == null ? null : holder.m_205785_().m_135782_();
    }

    public Optional<ResourceKey<T>> m_7854_(T value) {
        return Optional.ofNullable(byValue.get(value)).map(Holder.Reference::m_205785_);
    }

    public boolean m_7804_(ResourceLocation id) { return byName.containsKey(id); }

    /**
     * A live view that callers could change; Minecraft's returns an unmodifiable set.
     */
    public Set<ResourceLocation> m_6566_() { return byName.keySet(); }

    public Set<Map.Entry<ResourceKey<T>, T>> m_6579_() {
        return byName.values().stream().collect(Collectors.toMap(Holder.Reference::m_205785_, h -> h.value,
                (a, b) -> a, LinkedHashMap::new)).entrySet();
    }

    /**
     * An unknown name throws here, and an unregistered value is written as "null"; Minecraft's
     * codec returns an error result for both.
     */
    public Codec<T> m_194605_() {
        return Codec.STRING.xmap(s -> {
            T value = m_7745_(new ResourceLocation(s));
            if (value == null) throw new IllegalArgumentException("Unknown registry key in " + key.m_135782_() + ": " + s);
            return value;
        }, value -> String.valueOf(m_7981_(value)));
    }

    public Stream<T> m_123024_() { return byName.values().stream().map(h -> h.value); }

    public Optional<Holder.Reference<T>> m_203636_(ResourceKey<T> key) { return Optional.ofNullable(byName.get(key.m_135782_())); }

    public Holder.Reference<T> m_246971_(ResourceKey<T> key) {
        Holder.Reference<T> holder = byName.get(key.m_135782_());
        if (holder == null) throw new IllegalStateException("Missing key in " + this.key + ": " + key);
        return holder;
    }

    public Holder<T> m_263177_(T value) {
        Holder.Reference<T> holder = byValue.get(value);
        return holder == null ? Holder.m_205709_(value) : holder;
    }

    public Optional<HolderSet.Named<T>> m_203431_(TagKey<T> tag) { return Optional.ofNullable(tags.get(tag)); }

    public HolderSet.Named<T> m_203561_(TagKey<T> tag) { return tags.computeIfAbsent(tag, HolderSet.Named::new); }

    /** Binds a tag to the entries named, as the server does when it loads tags. */
    public void bindTag(TagKey<T> tag, List<ResourceLocation> ids) {
        HolderSet.Named<T> set = m_203561_(tag);
        set.m_203614_().forEach(h -> ((Holder.Reference<T>) h).tags.remove(tag));
        List<Holder<T>> holders = new ArrayList<>();
        for (ResourceLocation id : ids) {
            Holder.Reference<T> holder = byName.get(id);
            if (holder != null) {
                holder.tags.add(tag);
                holders.add(holder);
            }
        }
        set.bind(holders);
    }

    public int size() { return byName.size(); }

    @Override
    public java.util.Iterator<T> iterator() { return m_123024_().iterator(); }

    @Override
    public String toString() { return "Registry[" + key.m_135782_() + "]"; }
}
