// Stand-in for Minecraft's LootPool: rolls, weighted entries, conditions and functions; each roll picks one entry by weight.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.entries.LootPoolSingletonContainer;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class LootPool {
    private final String name;
    private final List<LootPoolEntryContainer> entries;
    private final List<LootItemCondition> conditions;
    private final List<LootItemFunction> functions;
    private final NumberProvider rolls;
    private final NumberProvider bonusRolls;

    LootPool(String name, List<LootPoolEntryContainer> entries, List<LootItemCondition> conditions, List<LootItemFunction> functions, NumberProvider rolls, NumberProvider bonusRolls) {
        this.name = name;
        this.entries = entries;
        this.conditions = conditions;
        this.functions = functions;
        this.rolls = rolls;
        this.bonusRolls = bonusRolls;
    }

    public static Builder m_79043_() { return new Builder(); }

    public static Builder lootPool() { return m_79043_(); }

    public String getName() { return name; }

    /** Rolls this pool: its conditions, then rolls (plus bonus rolls by luck) picks of one entry by weight. */
    public void addRandomItems(Consumer<ItemStack> output, LootContext context) {
        if (!conditions.stream().allMatch(c -> c.test(context))) return;
        Consumer<ItemStack> decorated = stack -> {
            for (LootItemFunction function : functions) stack = function.apply(stack, context);
            output.accept(stack);
        };
        int count = rolls.m_142683_(context) + (int) Math.floor(bonusRolls.m_142688_(context) * context.getLuck());
        for (int i = 0; i < count; i++) addRandomItem(decorated, context);
    }

    private void addRandomItem(Consumer<ItemStack> output, LootContext context) {
        List<LootPoolSingletonContainer> candidates = new ArrayList<>();
        int total = 0;
        for (LootPoolEntryContainer entry : entries) {
            // Only singleton entries are drawn; composite entries such as alternatives, groups or
            // sequences are skipped, where Minecraft expands them into their children first.
            if (entry instanceof LootPoolSingletonContainer single && entry.canRun(context)) {
                int weight = single.getWeight(context.getLuck());
                if (weight > 0) {
                    candidates.add(single);
                    total += weight;
                }
            }
        }
        if (candidates.isEmpty()) return;
        // The random source is drawn from even when only one candidate remains; Minecraft takes a
        // lone candidate without drawing, so random sequences differ from the game's.
        int pick = context.m_230907_().m_188503_(total);
        for (LootPoolSingletonContainer candidate : candidates) {
            pick -= candidate.getWeight(context.getLuck());
            if (pick < 0) {
                candidate.createItems(output, context);
                return;
            }
        }
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (name != null) json.addProperty("name", name);
        json.add("rolls", rolls.toJson());
        json.add("bonus_rolls", bonusRolls.toJson());
        JsonArray array = new JsonArray();
        entries.forEach(e -> array.add(e.toJson()));
        json.add("entries", array);
        if (!conditions.isEmpty()) {
            JsonArray list = new JsonArray();
            conditions.forEach(c -> list.add(c.toJson()));
            json.add("conditions", list);
        }
        if (!functions.isEmpty()) {
            JsonArray list = new JsonArray();
            functions.forEach(f -> list.add(f.toJson()));
            json.add("functions", list);
        }
        return json;
    }

    public static LootPool fromJson(JsonObject json) {
        List<LootPoolEntryContainer> entries = new ArrayList<>();
        json.getAsJsonArray("entries").forEach(e -> entries.add(LootPoolEntryContainer.fromJson(e.getAsJsonObject())));
        List<LootItemCondition> conditions = new ArrayList<>();
        if (json.has("conditions")) json.getAsJsonArray("conditions").forEach(c -> conditions.add(LootItemCondition.fromJson(c.getAsJsonObject())));
        List<LootItemFunction> functions = new ArrayList<>();
        if (json.has("functions")) json.getAsJsonArray("functions").forEach(f -> functions.add(LootItemFunction.fromJson(f.getAsJsonObject())));
        return new LootPool(json.has("name") ? json.get("name").getAsString() : null, entries, conditions, functions,
                NumberProvider.fromJson(json.get("rolls")),
                json.has("bonus_rolls") ? NumberProvider.fromJson(json.get("bonus_rolls")) : ConstantValue.m_165692_(0));
    }

    public static class Builder implements FunctionUserBuilder<Builder>, ConditionUserBuilder<Builder> {
        private String name;
        private final List<LootPoolEntryContainer> entries = new ArrayList<>();
        private final List<LootItemCondition> conditions = new ArrayList<>();
        private final List<LootItemFunction> functions = new ArrayList<>();
        private NumberProvider rolls = ConstantValue.m_165692_(1);
        private NumberProvider bonusRolls = ConstantValue.m_165692_(0);

        public Builder m_165133_(NumberProvider rolls) {
            this.rolls = rolls;
            return this;
        }

        public Builder setRolls(NumberProvider rolls) { return m_165133_(rolls); }

        public Builder m_165135_(NumberProvider bonusRolls) {
            this.bonusRolls = bonusRolls;
            return this;
        }

        public Builder setBonusRolls(NumberProvider bonusRolls) { return m_165135_(bonusRolls); }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder m_79076_(LootPoolEntryContainer.Builder<?> entry) {
            entries.add(entry.m_7512_());
            return this;
        }

        public Builder add(LootPoolEntryContainer.Builder<?> entry) { return m_79076_(entry); }

        @Override
        public Builder m_79080_(LootItemCondition.Builder condition) {
            conditions.add(condition.m_6409_());
            return this;
        }

        @Override
        public Builder m_79078_(LootItemFunction.Builder function) {
            functions.add(function.m_7453_());
            return this;
        }

        @Override
        public Builder m_79073_() { return this; }

        public LootPool m_79082_() { return new LootPool(name, entries, conditions, functions, rolls, bonusRolls); }

        public LootPool build() { return m_79082_(); }
    }
}
