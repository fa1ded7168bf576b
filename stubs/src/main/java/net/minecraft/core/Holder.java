// Stand-in for Minecraft's Holder: a registry entry's value, with its key and its tags.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

public interface Holder<T> {
    T m_203334_();

    default T value() { return m_203334_(); }

    default T get() { return m_203334_(); }

    default boolean m_203373_(ResourceLocation id) { return false; }

    default boolean m_203656_(TagKey<T> tag) { return false; }

    default Optional<ResourceKey<T>> m_203543_() { return Optional.empty(); }

    static <T> Holder<T> m_205709_(T value) { return () -> value; }

    class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        T value;
        final Set<TagKey<T>> tags = new HashSet<>();

        public Reference(ResourceKey<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        /**
         * Returns the value even when null; Minecraft throws for an unbound holder.
         */
        @Override
        public T m_203334_() { return value; }

        public ResourceKey<T> m_205785_() { return key; }

        @Override
        public boolean m_203373_(ResourceLocation id) { return key.m_135782_().equals(id); }

        @Override
        public boolean m_203656_(TagKey<T> tag) { return tags.contains(tag); }

        @Override
        public Optional<ResourceKey<T>> m_203543_() { return Optional.of(key); }

        @Override
        public String toString() { return "Reference{" + key + "=" + value + "}"; }
    }
}
