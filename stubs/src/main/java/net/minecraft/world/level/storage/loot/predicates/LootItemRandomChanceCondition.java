// Stand-in for Minecraft's LootItemRandomChanceCondition: passes with the given chance.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;
import net.minecraft.world.level.storage.loot.LootContext;

public class LootItemRandomChanceCondition implements LootItemCondition {
    private final float chance;

    LootItemRandomChanceCondition(float chance) { this.chance = chance; }

    public static LootItemCondition.Builder m_81927_(float chance) { return () -> new LootItemRandomChanceCondition(chance); }

    @Override
    public boolean test(LootContext context) { return context.m_230907_().m_188501_() < chance; }

    @Override
    public JsonObject toJson() {
        JsonObject json = LootItemCondition.json("minecraft:random_chance");
        json.addProperty("chance", chance);
        return json;
    }
}
