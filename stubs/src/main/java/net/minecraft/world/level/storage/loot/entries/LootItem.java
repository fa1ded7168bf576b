// Stand-in for Minecraft's LootItem: an entry that gives one stack of an item.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonObject;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

import java.util.List;
import java.util.function.Consumer;

public class LootItem extends LootPoolSingletonContainer {
    private final ResourceLocation item;

    LootItem(ResourceLocation item, int weight, int quality, List<LootItemCondition> conditions, List<LootItemFunction> functions) {
        super(weight, quality, conditions, functions);
        this.item = item;
    }

    public static LootPoolSingletonContainer.Builder<?> m_79579_(ItemLike item) {
        ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(item.m_5456_());
        return new DummyBuilder((weight, quality, conditions, functions) -> new LootItem(id, weight, quality, conditions, functions));
    }

    public static LootPoolSingletonContainer.Builder<?> lootTableItem(ItemLike item) { return m_79579_(item); }

    @Override
    protected void m_6948_(Consumer<ItemStack> output, LootContext context) {
        // Minecraft's LootItem keeps the Item itself; this stub keeps the id, looks it up on each
        // roll and gives nothing when the lookup is null.
        Item value = BuiltInRegistries.f_257033_.m_7745_(item);
        if (value != null) output.accept(new ItemStack(value));
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = json("minecraft:item");
        json.addProperty("name", String.valueOf(item));
        return json;
    }
}
