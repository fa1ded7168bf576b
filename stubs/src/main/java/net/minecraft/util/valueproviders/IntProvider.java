// Stand-in for Minecraft's IntProvider: an int drawn from a range.
package net.minecraft.util.valueproviders;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;
import net.minecraft.util.RandomSource;

public abstract class IntProvider {
    /** A constant as a plain int, a range as {"min_inclusive", "max_inclusive"}. */
    public static final Codec<IntProvider> CODEC = Codec.of(IntProvider::encode, IntProvider::decode);

    public abstract int m_214085_(RandomSource random);

    public abstract int m_142739_();

    public abstract int m_142737_();

    private static JsonElement encode(IntProvider provider) {
        if (provider.m_142739_() == provider.m_142737_()) return new JsonPrimitive(provider.m_142739_());
        JsonObject json = new JsonObject();
        json.addProperty("min_inclusive", provider.m_142739_());
        json.addProperty("max_inclusive", provider.m_142737_());
        return json;
    }

    /**
     * Every object becomes a uniform range and no type is written; Minecraft dispatches objects on
     * a required type field.
     */
    private static IntProvider decode(JsonElement json) {
        if (json.isJsonPrimitive()) return ConstantInt.m_146483_(json.getAsInt());
        return UniformInt.m_146622_(json.getAsJsonObject().get("min_inclusive").getAsInt(), json.getAsJsonObject().get("max_inclusive").getAsInt());
    }
}
