// Stand-in for Minecraft's LootTable: pools rolled in turn, and functions applied to every stack; JSON to and from.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

import java.util.ArrayList;
import java.util.List;

public class LootTable {
    /**
     * The empty table has a null type in this stub, so toJson writes no type for it, while
     * Minecraft's empty table carries the EMPTY param set.
     */
    public static final LootTable f_79105_ = new LootTable(null, new ArrayList<>(), new ArrayList<>());

    private final ResourceLocation type;
    private final List<LootPool> pools;
    private final List<LootItemFunction> functions;

    LootTable(ResourceLocation type, List<LootPool> pools, List<LootItemFunction> functions) {
        this.type = type;
        this.pools = pools;
        this.functions = functions;
    }

    public static Builder m_79147_() { return new Builder(); }

    public void addPool(LootPool pool) {
        if (this == f_79105_) throw new IllegalStateException("The empty loot table cannot be changed");
        pools.add(pool);
    }

    public List<LootPool> pools() { return pools; }

    /** Rolls the table with the level's random source. */
    public List<ItemStack> m_287195_(LootParams params) {
        return getRandomItems(new LootContext(params, params.getLevel().m_213780_()));
    }

    /** Rolls every pool and gives the non-empty stacks, each changed by the table's functions. */
    public List<ItemStack> getRandomItems(LootContext context) {
        List<ItemStack> items = new ArrayList<>();
        for (LootPool pool : pools) {
            // Stacks are not split at the item's max stack size as Minecraft's table does, so a
            // stack counted to 100 is handed on as one stack.
            pool.addRandomItems(stack -> {
                for (LootItemFunction function : functions) stack = function.apply(stack, context);
                if (!stack.m_41619_()) items.add(stack);
            }, context);
        }
        return items;
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (type != null) json.addProperty("type", type.toString());
        JsonArray array = new JsonArray();
        pools.forEach(p -> array.add(p.toJson()));
        json.add("pools", array);
        if (!functions.isEmpty()) {
            JsonArray list = new JsonArray();
            functions.forEach(f -> list.add(f.toJson()));
            json.add("functions", list);
        }
        return json;
    }

    public static LootTable fromJson(JsonObject json) {
        List<LootPool> pools = new ArrayList<>();
        if (json.has("pools")) json.getAsJsonArray("pools").forEach(p -> pools.add(LootPool.fromJson(p.getAsJsonObject())));
        List<LootItemFunction> functions = new ArrayList<>();
        if (json.has("functions")) json.getAsJsonArray("functions").forEach(f -> functions.add(LootItemFunction.fromJson(f.getAsJsonObject())));
        // A missing type gives null in this stub, while Minecraft falls back to the ALL_PARAMS set
        // and rejects a type name it does not know.
        return new LootTable(json.has("type") ? new ResourceLocation(json.get("type").getAsString()) : null, pools, functions);
    }

    public static class Builder implements FunctionUserBuilder<Builder> {
        private final List<LootPool> pools = new ArrayList<>();
        private final List<LootItemFunction> functions = new ArrayList<>();
        private ResourceLocation type;

        public Builder m_79161_(LootPool.Builder pool) {
            pools.add(pool.m_79082_());
            return this;
        }

        public Builder m_79165_(LootContextParamSet set) {
            this.type = set.name();
            return this;
        }

        @Override
        public Builder m_79078_(LootItemFunction.Builder function) {
            functions.add(function.m_7453_());
            return this;
        }

        @Override
        public Builder m_79073_() { return this; }

        public LootTable m_79167_() { return new LootTable(type, pools, functions); }
    }
}
