// Stand-in for Minecraft's MobSpawnSettings: the spawn entries (entity type, weight, group size) biomes and structures use.
package net.minecraft.world.level.biome;

import net.minecraft.util.random.WeightedEntry;
import net.minecraft.util.random.WeightedRandomList;
import net.minecraft.world.entity.EntityType;

public class MobSpawnSettings {
    public static final WeightedRandomList<SpawnerData> f_151796_ = WeightedRandomList.<SpawnerData>m_146330_();

    public static class SpawnerData extends WeightedEntry.IntrusiveBase {
        public final EntityType<?> type;
        public final int minCount;
        public final int maxCount;

        public SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) {
            super(weight);
            this.type = type;
            this.minCount = minCount;
            this.maxCount = maxCount;
        }
    }
}
