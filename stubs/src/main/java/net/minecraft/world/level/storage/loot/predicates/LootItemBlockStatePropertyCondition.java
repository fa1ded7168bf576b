// Stand-in for Minecraft's LootItemBlockStatePropertyCondition: a block and the state properties it needs (kept, not checked: no block is broken here).
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;
import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootContext;

public class LootItemBlockStatePropertyCondition implements LootItemCondition {
    private final String block;
    private final JsonObject properties;

    LootItemBlockStatePropertyCondition(String block, JsonObject properties) {
        this.block = block;
        this.properties = properties;
    }

    public static Builder m_81769_(Block block) { return new Builder(block); }

    @Override
    public boolean test(LootContext context) { return true; }

    @Override
    public JsonObject toJson() {
        JsonObject json = LootItemCondition.json("minecraft:block_state_property");
        json.addProperty("block", block);
        json.add("properties", properties);
        return json;
    }

    public static class Builder implements LootItemCondition.Builder {
        private final Block block;
        private JsonObject properties = new JsonObject();

        Builder(Block block) { this.block = block; }

        public Builder m_81784_(StatePropertiesPredicate.Builder predicate) {
            this.properties = predicate.m_67706_().toJson();
            return this;
        }

        @Override
        public LootItemCondition m_6409_() {
            return new LootItemBlockStatePropertyCondition(String.valueOf(BuiltInRegistries.BLOCK.m_7981_(block)), properties);
        }
    }
}
