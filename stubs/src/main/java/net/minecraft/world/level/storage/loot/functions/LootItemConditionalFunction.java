// Stand-in for Minecraft's LootItemConditionalFunction: a loot function that runs only when its conditions pass.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

import java.util.ArrayList;
import java.util.List;

public abstract class LootItemConditionalFunction implements LootItemFunction {
    protected final List<LootItemCondition> predicates;

    protected LootItemConditionalFunction(List<LootItemCondition> predicates) { this.predicates = predicates; }

    protected abstract ItemStack m_7372_(ItemStack stack, LootContext context);

    protected abstract String type();

    protected void write(JsonObject json) {
    }

    @Override
    public ItemStack apply(ItemStack stack, LootContext context) {
        return predicates.stream().allMatch(p -> p.test(context)) ? m_7372_(stack, context) : stack;
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("function", type());
        write(json);
        if (!predicates.isEmpty()) {
            JsonArray array = new JsonArray();
            predicates.forEach(p -> array.add(p.toJson()));
            json.add("conditions", array);
        }
        return json;
    }

    public abstract static class Builder<T extends Builder<T>> implements LootItemFunction.Builder, ConditionUserBuilder<T> {
        protected final List<LootItemCondition> conditions = new ArrayList<>();

        @Override
        public T m_79080_(LootItemCondition.Builder condition) {
            conditions.add(condition.m_6409_());
            return m_6477_();
        }

        protected abstract T m_6477_();
    }

    /** A builder for functions made from their conditions alone. */
    static class Simple extends Builder<Simple> {
        private final java.util.function.Function<List<LootItemCondition>, LootItemFunction> factory;

        Simple(java.util.function.Function<List<LootItemCondition>, LootItemFunction> factory) { this.factory = factory; }

        @Override
        protected Simple m_6477_() { return this; }

        @Override
        public LootItemFunction m_7453_() { return factory.apply(conditions); }
    }
}
