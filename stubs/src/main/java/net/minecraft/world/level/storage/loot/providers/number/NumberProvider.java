// Stand-in for Minecraft's NumberProvider: a number a loot roll draws (rolls, counts), as JSON too.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonElement;
import net.minecraft.world.level.storage.loot.LootContext;

public interface NumberProvider {
    float m_142688_(LootContext context);

    default int m_142683_(LootContext context) { return Math.round(m_142688_(context)); }

    JsonElement toJson();

    static NumberProvider fromJson(JsonElement json) {
        if (json.isJsonPrimitive()) return new ConstantValue(json.getAsFloat());
        var object = json.getAsJsonObject();
        String type = object.has("type") ? object.get("type").getAsString() : "minecraft:uniform";
        // Only constant and uniform are read; other types Minecraft accepts, such as binomial,
        // throw here.
        return switch (type) {
            case "minecraft:constant" -> new ConstantValue(object.get("value").getAsFloat());
            case "minecraft:uniform" -> new UniformGenerator(fromJson(object.get("min")), fromJson(object.get("max")));
            default -> throw new IllegalArgumentException("Unknown number provider " + type);
        };
    }
}
