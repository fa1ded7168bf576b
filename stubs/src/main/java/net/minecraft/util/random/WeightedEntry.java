// Stand-in for Minecraft's WeightedEntry: something with a weight, or a value wrapped with one.
package net.minecraft.util.random;

public interface WeightedEntry {
    int m_142631_();

    class IntrusiveBase implements WeightedEntry {
        private final int weight;

        /**
         * Negative weights pass here; Minecraft throws.
         */
        public IntrusiveBase(int weight) { this.weight = weight; }

        @Override
        public int m_142631_() { return weight; }
    }

    class Wrapper<T> implements WeightedEntry {
        private final T data;
        private final int weight;

        public Wrapper(T data, int weight) {
            this.data = data;
            this.weight = weight;
        }

        public T m_146310_() { return data; }

        @Override
        public int m_142631_() { return weight; }
    }
}
