// Stand-in for Minecraft's LootPoolEntryContainer: one entry of a loot pool, with its conditions, as JSON too.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

import java.util.ArrayList;
import java.util.List;

public abstract class LootPoolEntryContainer {
    protected final List<LootItemCondition> conditions;

    protected LootPoolEntryContainer(List<LootItemCondition> conditions) { this.conditions = conditions; }

    public boolean canRun(LootContext context) { return conditions.stream().allMatch(c -> c.test(context)); }

    public abstract JsonObject toJson();

    protected JsonObject json(String type) {
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        if (!conditions.isEmpty()) {
            JsonArray array = new JsonArray();
            conditions.forEach(c -> array.add(c.toJson()));
            json.add("conditions", array);
        }
        return json;
    }

    public static LootPoolEntryContainer fromJson(JsonObject json) {
        String type = json.get("type").getAsString();
        List<LootItemCondition> conditions = new ArrayList<>();
        if (json.has("conditions")) json.getAsJsonArray("conditions").forEach(c -> conditions.add(LootItemCondition.fromJson(c.getAsJsonObject())));
        List<LootItemFunction> functions = new ArrayList<>();
        if (json.has("functions")) json.getAsJsonArray("functions").forEach(f -> functions.add(LootItemFunction.fromJson(f.getAsJsonObject())));
        int weight = json.has("weight") ? json.get("weight").getAsInt() : 1;
        int quality = json.has("quality") ? json.get("quality").getAsInt() : 0;
        // Only item, loot_table and empty entries are read in this stub; Minecraft's other entry
        // types, such as tag, alternatives, sequence and group, throw IllegalArgumentException
        // here.
        return switch (type) {
            case "minecraft:item" -> new LootItem(new ResourceLocation(json.get("name").getAsString()), weight, quality, conditions, functions);
            case "minecraft:loot_table" -> new LootTableReference(new ResourceLocation(json.get("name").getAsString()), weight, quality, conditions, functions);
            case "minecraft:empty" -> new EmptyLootItem(weight, quality, conditions, functions);
            default -> throw new IllegalArgumentException("Unknown loot entry " + type);
        };
    }

    public abstract static class Builder<T extends Builder<T>> implements ConditionUserBuilder<T> {
        protected final List<LootItemCondition> conditions = new ArrayList<>();

        protected abstract T m_6897_();

        @Override
        public T m_79080_(LootItemCondition.Builder condition) {
            conditions.add(condition.m_6409_());
            return m_6897_();
        }

        public abstract LootPoolEntryContainer m_7512_();
    }
}
