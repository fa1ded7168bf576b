// Stand-in for Minecraft's EmptyLootItem: an entry that gives nothing (its weight still counts).
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonObject;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

import java.util.List;
import java.util.function.Consumer;

public class EmptyLootItem extends LootPoolSingletonContainer {
    EmptyLootItem(int weight, int quality, List<LootItemCondition> conditions, List<LootItemFunction> functions) {
        super(weight, quality, conditions, functions);
    }

    @Override
    protected void m_6948_(Consumer<ItemStack> output, LootContext context) {
    }

    @Override
    public JsonObject toJson() { return json("minecraft:empty"); }
}
