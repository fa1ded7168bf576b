// Stand-in for Minecraft's SetItemCountFunction: sets the rolled stack's count.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

import java.util.List;

public class SetItemCountFunction extends LootItemConditionalFunction {
    private final NumberProvider value;

    SetItemCountFunction(List<LootItemCondition> conditions, NumberProvider value) {
        super(conditions);
        this.value = value;
    }

    public static LootItemConditionalFunction.Builder<?> m_165412_(NumberProvider value) {
        return new Simple(conditions -> new SetItemCountFunction(conditions, value));
    }

    public static LootItemConditionalFunction.Builder<?> setCount(NumberProvider value) { return m_165412_(value); }

    @Override
    protected ItemStack m_7372_(ItemStack stack, LootContext context) {
        // Sets the rolled count as it is, with no add mode; Minecraft clamps the new count to
        // between 0 and the item's max stack size.
        stack.m_41764_(value.m_142683_(context));
        return stack;
    }

    @Override
    protected String type() { return "minecraft:set_count"; }

    @Override
    protected void write(JsonObject json) { json.add("count", value.toJson()); }
}
