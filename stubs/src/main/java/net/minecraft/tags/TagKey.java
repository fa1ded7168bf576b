// Stand-in for Minecraft's TagKey: a registry name and a tag name.
package net.minecraft.tags;

import com.mojang.serialization.Codec;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceKey<? extends Registry<T>> f_203867_, ResourceLocation f_203868_) {
    public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }

    public static <T> Codec<TagKey<T>> m_203877_(ResourceKey<? extends Registry<T>> registry) {
        // Strips a leading #; Minecraft's TagKey.codec does not, and only its hashedCodec takes
        // the # form.
        return Codec.STRING.xmap(s -> m_203882_(registry, new ResourceLocation(s.startsWith("#") ? s.substring(1) : s)),
                tag -> tag.f_203868_.toString());
    }

    public ResourceLocation location() { return f_203868_; }

    public ResourceKey<? extends Registry<T>> registry() { return f_203867_; }

    @Override
    public String toString() { return "TagKey[" + f_203867_.m_135782_() + " / " + f_203868_ + "]"; }
}
