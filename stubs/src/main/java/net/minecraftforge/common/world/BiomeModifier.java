// Stand-in for Forge's BiomeModifier: a change to biomes (features, spawns) read from data packs.
package net.minecraftforge.common.world;

/**
 * Empty here, while Forge's declares modify and codec.
 */
public interface BiomeModifier {
}
