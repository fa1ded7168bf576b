// Stand-in for Minecraft's LootItemBlockStatePropertyCondition: the broken block must be this block with these exact property values.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

import java.util.Locale;
import java.util.Map;

public class LootItemBlockStatePropertyCondition implements LootItemCondition {
    private final String block;
    private final JsonObject properties;

    LootItemBlockStatePropertyCondition(String block, JsonObject properties) {
        this.block = block;
        this.properties = properties;
    }

    public static Builder m_81769_(Block block) { return new Builder(block); }

    @Override
    public boolean test(LootContext context) {
        BlockState state = context.getParamOrNull(LootContextParams.f_81461_);
        if (state == null || !block.equals(String.valueOf(BuiltInRegistries.BLOCK.m_7981_(state.m_60734_())))) return false;
        // Walks the state's own properties, so a named property the block lacks is skipped and the
        // test still passes, while Minecraft's predicate fails it; only exact values are compared,
        // with no min/max ranges.
        for (Map.Entry<Property<?>, Comparable<?>> value : state.m_61148_().entrySet()) {
            JsonElement wanted = properties.get(value.getKey().m_61708_());
            if (wanted != null && !wanted.getAsString().equals(String.valueOf(value.getValue()).toLowerCase(Locale.ROOT))) return false;
        }
        return true;
    }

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
