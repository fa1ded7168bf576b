// Stand-in for Minecraft's UniformGenerator: a number drawn evenly between min and max (both included for whole numbers).
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.minecraft.world.level.storage.loot.LootContext;

public class UniformGenerator implements NumberProvider {
    private final NumberProvider min;
    private final NumberProvider max;

    UniformGenerator(NumberProvider min, NumberProvider max) {
        this.min = min;
        this.max = max;
    }

    public static UniformGenerator m_165780_(float min, float max) { return new UniformGenerator(ConstantValue.m_165692_(min), ConstantValue.m_165692_(max)); }

    public static UniformGenerator between(float min, float max) { return m_165780_(min, max); }

    @Override
    public float m_142688_(LootContext context) {
        // There is no max <= min check: Minecraft returns min, but this stub can go below it.
        float lo = min.m_142688_(context);
        return lo + context.m_230907_().m_188501_() * (max.m_142688_(context) - lo);
    }

    @Override
    public int m_142683_(LootContext context) {
        int lo = min.m_142683_(context);
        int hi = max.m_142683_(context);
        return hi <= lo ? lo : lo + context.m_230907_().m_188503_(hi - lo + 1);
    }

    @Override
    public JsonElement toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:uniform");
        json.add("min", min.toJson());
        json.add("max", max.toJson());
        return json;
    }
}
