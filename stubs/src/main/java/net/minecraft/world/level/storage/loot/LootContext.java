// Stand-in for Minecraft's LootContext: one loot roll's values and random source.
package net.minecraft.world.level.storage.loot;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

public class LootContext {
    private final LootParams params;
    private final RandomSource random;

    public LootContext(LootParams params, RandomSource random) {
        this.params = params;
        this.random = random;
    }

    public RandomSource m_230907_() { return random; }

    public boolean hasParam(LootContextParam<?> param) { return params.has(param); }

    public <T> T getParamOrNull(LootContextParam<T> param) { return params.get(param); }

    /**
     * Always 0 here, so bonus rolls and luck-based weights have no effect; Minecraft's context
     * returns the luck it was built with.
     */
    public float getLuck() { return 0f; }

    public enum EntityTarget {
        THIS("this", LootContextParams.f_81455_);

        final String name;
        final LootContextParam<?> param;

        EntityTarget(String name, LootContextParam<?> param) {
            this.name = name;
            this.param = param;
        }

        public String getName() { return name; }

        public LootContextParam<?> getParam() { return param; }

        public static EntityTarget getByName(String name) {
            for (EntityTarget target : values()) if (target.name.equals(name)) return target;
            throw new IllegalArgumentException("Invalid entity target " + name);
        }
    }
}
