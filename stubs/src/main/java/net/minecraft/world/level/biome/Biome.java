// Stand-in for Minecraft's Biome (placeholder until filled in).
package net.minecraft.world.level.biome;

public class Biome {}
