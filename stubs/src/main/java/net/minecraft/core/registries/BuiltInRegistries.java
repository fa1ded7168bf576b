// Stand-in for Minecraft's BuiltInRegistries: the game's registries, made on first use and found by key.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import java.util.LinkedHashMap;
import java.util.Map;

public class BuiltInRegistries {
    private static final Map<ResourceLocation, Registry<?>> ALL = new LinkedHashMap<>();

    public static final Registry<net.minecraft.world.level.block.Block> BLOCK = of(Registries.f_256747_);
    public static final Registry<net.minecraft.world.level.block.Block> f_256975_ = BLOCK;
    public static final Registry<net.minecraft.world.item.Item> f_257033_ = of(Registries.f_256913_);
    public static final Registry<net.minecraft.world.entity.EntityType<?>> f_256780_ = of(Registries.f_256939_);
    public static final Registry<net.minecraft.world.entity.ai.attributes.Attribute> f_256951_ = of(Registries.ATTRIBUTE);

    @SuppressWarnings("unchecked")
    public static synchronized <T> Registry<T> of(ResourceKey<? extends Registry<T>> key) {
        // Makes an empty registry for any key the first time it is asked for. Minecraft's built-in
        // registries are fixed fields instead, filled at bootstrap and then frozen.
        return (Registry<T>) ALL.computeIfAbsent(key.m_135782_(), k -> new Registry<>(key));
    }

    public static synchronized Map<ResourceLocation, Registry<?>> all() {
        return ALL;
    }
}
