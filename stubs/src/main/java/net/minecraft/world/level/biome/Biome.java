// Stand-in for Minecraft's Biome: a biome, named by its key (the stand-in has no climate or generation settings).
package net.minecraft.world.level.biome;

public class Biome {
}
