// Stand-in for Minecraft's SimpleWeightedRandomList: values with weights, made through a builder.
package net.minecraft.util.random;

import java.util.ArrayList;
import java.util.List;

public class SimpleWeightedRandomList<E> extends WeightedRandomList<WeightedEntry.Wrapper<E>> {
    SimpleWeightedRandomList(List<WeightedEntry.Wrapper<E>> items) {
        super(items);
    }

    public static <E> Builder<E> m_146263_() { return new Builder<>(); }

    public static class Builder<E> {
        private final List<WeightedEntry.Wrapper<E>> items = new ArrayList<>();

        public Builder<E> m_146271_(E data, int weight) {
            // Negative weights pass here; Minecraft throws.
            items.add(new WeightedEntry.Wrapper<>(data, weight));
            return this;
        }

        public SimpleWeightedRandomList<E> m_146270_() { return new SimpleWeightedRandomList<>(items); }
    }
}
