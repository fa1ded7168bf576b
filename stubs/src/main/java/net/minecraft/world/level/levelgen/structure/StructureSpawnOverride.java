// Stand-in for Minecraft's StructureSpawnOverride: the mobs that spawn inside a structure instead of the biome's.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.util.random.WeightedRandomList;
import net.minecraft.world.level.biome.MobSpawnSettings;

public record StructureSpawnOverride(BoundingBoxType boundingBox, WeightedRandomList<MobSpawnSettings.SpawnerData> spawns) {
    public enum BoundingBoxType {
        PIECE,
        STRUCTURE
    }
}
