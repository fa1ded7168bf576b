// Stand-in for Minecraft's LootingEnchantFunction: adds count per level of looting (the stand-in's rolls have no looting).
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

import java.util.List;

public class LootingEnchantFunction extends LootItemConditionalFunction {
    private final NumberProvider value;

    LootingEnchantFunction(List<LootItemCondition> conditions, NumberProvider value) {
        super(conditions);
        this.value = value;
    }

    public static LootItemConditionalFunction.Builder<?> m_165229_(NumberProvider value) {
        return new Simple(conditions -> new LootingEnchantFunction(conditions, value));
    }

    /**
     * The stack stays unchanged here, while Minecraft's adds count per level of the killer's
     * looting.
     */
    @Override
    protected ItemStack m_7372_(ItemStack stack, LootContext context) { return stack; }

    @Override
    protected String type() { return "minecraft:looting_enchant"; }

    @Override
    protected void write(JsonObject json) { json.add("count", value.toJson()); }
}
