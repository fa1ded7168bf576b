// Stand-in for Minecraft's Feature (placeholder until filled in).
package net.minecraft.world.level.levelgen.feature;

public class Feature<FC> {}
