/*
 * Picks a resource key at random by weight: add claims the next range from sumweight up to
 * sumweight + weight, and getResult returns the key whose range holds a roll below the total.
 */
package belvilix.shanhaixiantu.datagens.lootables;

import java.util.LinkedList;
import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;

//无线加权随机算法朴素探索，性能应该可以接受 不过 这套算法要注意你的配置中 key预加上的数字最大值不要超过jvm的上限
public class SHLootTable<K> {
    int sumweight;
    List<SHLootTablebase<K>> list = new LinkedList<>();

    public static SHLootTable build() {
        return new SHLootTable();
    }

    public SHLootTable<K> add(int weight, ResourceKey<K> key) {
        // Weights 5 then 3 give the ranges [0,5) and [5,8), and a zero weight leaves an empty
        // range that is never chosen.
        list.add(new SHLootTablebase(sumweight, sumweight + weight, key));
        sumweight += weight;
        return this;
    }

    public ResourceKey<K> getResult(RandomSource random) {
        int roll = random.m_188503_(sumweight);
        return list.stream()
                .filter(e -> e.min <= roll && e.max > roll).findFirst().map(e -> e.resourceKey)
                .orElseThrow(() -> new IllegalStateException("Weight out of range: " + roll));
    }


}
