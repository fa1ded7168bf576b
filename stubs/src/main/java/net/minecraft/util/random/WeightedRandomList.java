// Stand-in for Minecraft's WeightedRandomList: weighted entries, one picked at random by weight.
package net.minecraft.util.random;

import net.minecraft.util.RandomSource;

import java.util.List;
import java.util.Optional;

public class WeightedRandomList<E extends WeightedEntry> {
    private final List<E> items;

    protected WeightedRandomList(List<? extends E> items) {
        this.items = List.copyOf(items);
    }

    @SafeVarargs
    public static <E extends WeightedEntry> WeightedRandomList<E> m_146330_(E... items) {
        return new WeightedRandomList<>(List.of(items));
    }

    public List<E> m_146338_() { return items; }

    public Optional<E> m_216829_(RandomSource random) {
        // Summed on each draw with int wraparound; Minecraft sums once when built and throws above
        // Integer.MAX_VALUE.
        int total = items.stream().mapToInt(WeightedEntry::m_142631_).sum();
        if (total <= 0) return Optional.empty();
        int roll = random.m_188503_(total);
        for (E item : items) {
            roll -= item.m_142631_();
            if (roll < 0) return Optional.of(item);
        }
        return Optional.empty();
    }
}
