// Stand-in for Minecraft's ConfiguredFeature (placeholder until filled in).
package net.minecraft.world.level.levelgen.feature;

public class ConfiguredFeature<FC, F> {}
