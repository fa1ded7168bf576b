// Stand-in for Minecraft's SmeltItemFunction: would smelt the rolled stack (the stand-in has no smelting, so it keeps it).
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

import java.util.List;

public class SmeltItemFunction extends LootItemConditionalFunction {
    SmeltItemFunction(List<LootItemCondition> conditions) { super(conditions); }

    public static LootItemConditionalFunction.Builder<?> m_81271_() { return new Simple(SmeltItemFunction::new); }

    /**
     * The stack stays unchanged, while Minecraft's gives the furnace result.
     */
    @Override
    protected ItemStack m_7372_(ItemStack stack, LootContext context) { return stack; }

    @Override
    protected String type() { return "minecraft:furnace_smelt"; }
}
