// Stand-in for Minecraft's OreFeatures: the keys of the vanilla stone-vein features the mod names.
package net.minecraft.data.worldgen.features;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

/**
 * Only four of the game's ore feature keys are defined here.
 */
public class OreFeatures {
    public static final ResourceKey<ConfiguredFeature<?, ?>> f_195090_ = key("ore_granite");
    public static final ResourceKey<ConfiguredFeature<?, ?>> f_195091_ = key("ore_diorite");
    public static final ResourceKey<ConfiguredFeature<?, ?>> f_195092_ = key("ore_andesite");
    public static final ResourceKey<ConfiguredFeature<?, ?>> f_195093_ = key("ore_tuff");

    private static ResourceKey<ConfiguredFeature<?, ?>> key(String name) { return ResourceKey.m_135785_(Registries.f_256911_, new ResourceLocation(name)); }
}
