// Stand-in for Minecraft's LootTableReference: an entry that rolls another loot table, found in the loaded tables.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootDataManager;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

import java.util.List;
import java.util.function.Consumer;

public class LootTableReference extends LootPoolSingletonContainer {
    private final ResourceLocation name;

    LootTableReference(ResourceLocation name, int weight, int quality, List<LootItemCondition> conditions, List<LootItemFunction> functions) {
        super(weight, quality, conditions, functions);
        this.name = name;
    }

    @Override
    protected void m_6948_(Consumer<ItemStack> output, LootContext context) {
        // Minecraft resolves the table through the roll's context and skips a table that is
        // already being rolled; this stub takes it from the active LootDataManager with no such
        // check.
        LootDataManager.active().m_278676_(name).getRandomItems(context).forEach(output);
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = json("minecraft:loot_table");
        json.addProperty("name", name.toString());
        return json;
    }
}
