// Stand-in for Forge's BiomeModifier (placeholder until filled in).
package net.minecraftforge.common.world;

public interface BiomeModifier {}
