// Stand-in for Minecraft's LootItemRandomChanceWithLootingCondition: passes with a chance that looting raises (no looting here).
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;
import net.minecraft.world.level.storage.loot.LootContext;

public class LootItemRandomChanceWithLootingCondition implements LootItemCondition {
    private final float chance;
    private final float lootingMultiplier;

    LootItemRandomChanceWithLootingCondition(float chance, float lootingMultiplier) {
        this.chance = chance;
        this.lootingMultiplier = lootingMultiplier;
    }

    public static LootItemCondition.Builder m_81963_(float chance, float lootingMultiplier) {
        return () -> new LootItemRandomChanceWithLootingCondition(chance, lootingMultiplier);
    }

    public static LootItemCondition.Builder randomChanceAndLootingBoost(float chance, float lootingMultiplier) { return m_81963_(chance, lootingMultiplier); }

    /**
     * The looting multiplier is ignored here: the roll passes only below chance, while Minecraft
     * raises the chance by the multiplier for each looting level.
     */
    @Override
    public boolean test(LootContext context) { return context.m_230907_().m_188501_() < chance; }

    @Override
    public JsonObject toJson() {
        JsonObject json = LootItemCondition.json("minecraft:random_chance_with_looting");
        json.addProperty("chance", chance);
        json.addProperty("looting_multiplier", lootingMultiplier);
        return json;
    }
}
