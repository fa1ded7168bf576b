// Stand-in for Minecraft's LootItemCondition: a test a loot roll must pass, as JSON too.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;
import net.minecraft.world.level.storage.loot.LootContext;

import java.util.function.Predicate;

public interface LootItemCondition extends Predicate<LootContext> {
    JsonObject toJson();

    interface Builder {
        LootItemCondition m_6409_();
    }

    static JsonObject json(String type) {
        JsonObject json = new JsonObject();
        json.addProperty("condition", type);
        return json;
    }

    static LootItemCondition fromJson(JsonObject json) {
        String type = json.get("condition").getAsString();
        // Only these five condition types are read in this stub; Minecraft's others, such as
        // inverted, match_tool or survives_explosion, throw IllegalArgumentException here.
        return switch (type) {
            case "minecraft:random_chance" -> new LootItemRandomChanceCondition(json.get("chance").getAsFloat());
            case "minecraft:random_chance_with_looting" -> new LootItemRandomChanceWithLootingCondition(json.get("chance").getAsFloat(), json.get("looting_multiplier").getAsFloat());
            case "minecraft:killed_by_player" -> new LootItemKilledByPlayerCondition();
            case "minecraft:entity_properties" -> new LootItemEntityPropertyCondition(net.minecraft.world.level.storage.loot.LootContext.EntityTarget.getByName(json.get("entity").getAsString()),
                    json.has("predicate") ? json.getAsJsonObject("predicate") : new JsonObject());
            case "minecraft:block_state_property" -> new LootItemBlockStatePropertyCondition(json.get("block").getAsString(),
                    json.has("properties") ? json.getAsJsonObject("properties") : new JsonObject());
            default -> throw new IllegalArgumentException("Unknown loot condition " + type);
        };
    }
}
