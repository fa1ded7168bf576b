// Stand-in for Minecraft's LootPoolSingletonContainer: a weighted entry that gives stacks, changed by its functions.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public abstract class LootPoolSingletonContainer extends LootPoolEntryContainer {
    protected final int weight;
    protected final int quality;
    protected final List<LootItemFunction> functions;

    protected LootPoolSingletonContainer(int weight, int quality, List<LootItemCondition> conditions, List<LootItemFunction> functions) {
        super(conditions);
        this.weight = weight;
        this.quality = quality;
        this.functions = functions;
    }

    protected abstract void m_6948_(Consumer<ItemStack> output, LootContext context);

    public int getWeight(float luck) { return Math.max((int) Math.floor(weight + quality * luck), 0); }

    /** Gives this entry's stacks, each changed by the entry's functions in turn. */
    public void createItems(Consumer<ItemStack> output, LootContext context) {
        m_6948_(stack -> {
            for (LootItemFunction function : functions) stack = function.apply(stack, context);
            output.accept(stack);
        }, context);
    }

    @Override
    protected JsonObject json(String type) {
        JsonObject json = super.json(type);
        if (weight != 1) json.addProperty("weight", weight);
        if (quality != 0) json.addProperty("quality", quality);
        if (!functions.isEmpty()) {
            JsonArray array = new JsonArray();
            functions.forEach(f -> array.add(f.toJson()));
            json.add("functions", array);
        }
        return json;
    }

    public abstract static class Builder<T extends Builder<T>> extends LootPoolEntryContainer.Builder<T> implements FunctionUserBuilder<T> {
        protected int weight = 1;
        protected int quality = 0;
        protected final List<LootItemFunction> functions = new ArrayList<>();

        @Override
        public T m_79078_(LootItemFunction.Builder function) {
            functions.add(function.m_7453_());
            return m_6897_();
        }

        @Override
        public T m_79073_() { return m_6897_(); }

        public T m_79707_(int weight) {
            this.weight = weight;
            return m_6897_();
        }

        public T setWeight(int weight) { return m_79707_(weight); }

        public T m_79711_(int quality) {
            this.quality = quality;
            return m_6897_();
        }
    }

    /** Makes an entry from what its builder collected. */
    interface Factory {
        LootPoolSingletonContainer make(int weight, int quality, List<LootItemCondition> conditions, List<LootItemFunction> functions);
    }

    static class DummyBuilder extends Builder<DummyBuilder> {
        private final Factory factory;

        DummyBuilder(Factory factory) { this.factory = factory; }

        @Override
        protected DummyBuilder m_6897_() { return this; }

        @Override
        public LootPoolEntryContainer m_7512_() { return factory.make(weight, quality, conditions, functions); }
    }
}
