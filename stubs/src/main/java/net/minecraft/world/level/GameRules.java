// Stand-in for Minecraft's GameRules: a level's rule values by key, each starting at its default.
package net.minecraft.world.level;

import net.minecraft.server.MinecraftServer;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class GameRules {
    public static final Key<BooleanValue> f_46137_ = new Key<>("doEntityDrops", () -> new BooleanValue(true));
    private final Map<Key<?>, Object> rules = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T m_46170_(Key<T> key) { return (T) rules.computeIfAbsent(key, k -> k.factory.get()); }

    public boolean m_46207_(Key<BooleanValue> key) { return m_46170_(key).m_46223_(); }

    public static final class Key<T> {
        private final String id;
        private final Supplier<T> factory;

        public Key(String id, Supplier<T> factory) {
            this.id = id;
            this.factory = factory;
        }

        @Override
        public String toString() { return id; }
    }

    /**
     * Unlike Minecraft's BooleanValue, this one has no setter, so every rule keeps its default.
     */
    public static class BooleanValue {
        private boolean value;

        public BooleanValue(boolean value) {
            this.value = value;
        }

        public boolean m_46223_() { return value; }

    }
}
