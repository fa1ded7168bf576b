// Stand-in for Minecraft's RegistryCodecs: a holder set written as "#tag" or a list of entries, read back lazily.
package net.minecraft.core;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.RegistryFileCodec;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

import java.util.ArrayList;
import java.util.List;

public class RegistryCodecs {
    public static <E> Codec<HolderSet<E>> m_206279_(ResourceKey<? extends Registry<E>> registry, Codec<E> element) {
        Codec<Holder<E>> holder = RegistryFileCodec.m_135589_(registry, element);
        return Codec.of(set -> {
            if (set instanceof HolderSet.Named<E> named) return new JsonPrimitive("#" + named.m_205839_().f_203868_());
            JsonArray array = new JsonArray();
            set.m_203614_().forEach(h -> array.add(holder.encode(h)));
            return array;
        }, json -> {
            if (json.isJsonPrimitive() && json.getAsString().startsWith("#")) {
                TagKey<E> tag = TagKey.m_203882_(registry, new ResourceLocation(json.getAsString().substring(1)));
                // Every tag is taken from the built-in registry and created empty if unknown;
                // Minecraft's finds tags through the registry lookup it decodes with.
                return BuiltInRegistries.of(registry).m_203561_(tag);
            }
            List<Holder<E>> holders = new ArrayList<>();
            if (json.isJsonArray()) for (JsonElement e : json.getAsJsonArray()) holders.add(holder.decode(e));
            else holders.add(holder.decode(json));
            return HolderSet.m_205800_(holders);
        });
    }
}
