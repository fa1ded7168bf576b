// Stand-in for Minecraft's RegistryFileCodec: a holder written as its registry id (or inline when it has none), read back lazily.
package net.minecraft.resources;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;

import java.util.Optional;

public class RegistryFileCodec {
    public static <T> Codec<Holder<T>> m_135589_(ResourceKey<? extends Registry<T>> registry, Codec<T> element) {
        // A JSON primitive decodes to a key that is looked up only when used, unlike Minecraft's
        // codec, which resolves it through the registry ops at decode time and fails when absent.
        return Codec.of(holder -> holder.m_203543_()
                        .<JsonElement>map(k -> new JsonPrimitive(k.m_135782_().toString()))
                        .orElseGet(() -> element.encode(holder.m_203334_())),
                json -> json.isJsonPrimitive()
                        ? new ByKey<>(registry, ResourceKey.m_135785_(registry, new ResourceLocation(json.getAsString())))
                        : Holder.m_205709_(element.decode(json)));
    }

    /** A holder that names an entry and finds it in BuiltInRegistries.of(registry) when asked (datapack entries load later). */
    public static class ByKey<T> implements Holder<T> {
        private final ResourceKey<? extends Registry<T>> registry;
        private final ResourceKey<T> key;

        public ByKey(ResourceKey<? extends Registry<T>> registry, ResourceKey<T> key) {
            this.registry = registry;
            this.key = key;
        }

        private Optional<Holder.Reference<T>> resolve() { return BuiltInRegistries.of(registry).m_203636_(key); }

        @Override
        public T m_203334_() {
            return resolve().orElseThrow(() -> new IllegalStateException("Unbound holder " + key)).m_203334_();
        }

        @Override
        public boolean m_203373_(ResourceLocation id) { return key.m_135782_().equals(id); }

        @Override
        public boolean m_203656_(TagKey<T> tag) { return resolve().map(h -> h.m_203656_(tag)).orElse(false); }

        @Override
        public Optional<ResourceKey<T>> m_203543_() { return Optional.of(key); }

        @Override
        public boolean equals(Object o) { return o instanceof Holder<?> h && h.m_203543_().equals(Optional.of(key)); }

        @Override
        public int hashCode() { return key.hashCode(); }

        @Override
        public String toString() { return "ByKey{" + key + "}"; }
    }
}
