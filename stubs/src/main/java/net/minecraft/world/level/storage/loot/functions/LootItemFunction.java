// Stand-in for Minecraft's LootItemFunction: changes a rolled stack (count...), as JSON too.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

public interface LootItemFunction extends BiFunction<ItemStack, LootContext, ItemStack> {
    JsonObject toJson();

    interface Builder {
        LootItemFunction m_7453_();
    }

    static LootItemFunction fromJson(JsonObject json) {
        String type = json.get("function").getAsString();
        List<LootItemCondition> conditions = new ArrayList<>();
        if (json.has("conditions")) json.getAsJsonArray("conditions").forEach(c -> conditions.add(LootItemCondition.fromJson(c.getAsJsonObject())));
        // Only these three function types are read in this stub; Minecraft's others, such as
        // set_nbt or enchant_randomly, throw IllegalArgumentException here.
        return switch (type) {
            case "minecraft:set_count" -> new SetItemCountFunction(conditions, net.minecraft.world.level.storage.loot.providers.number.NumberProvider.fromJson(json.get("count")));
            case "minecraft:looting_enchant" -> new LootingEnchantFunction(conditions, net.minecraft.world.level.storage.loot.providers.number.NumberProvider.fromJson(json.get("count")));
            case "minecraft:furnace_smelt" -> new SmeltItemFunction(conditions);
            default -> throw new IllegalArgumentException("Unknown loot function " + type);
        };
    }
}
