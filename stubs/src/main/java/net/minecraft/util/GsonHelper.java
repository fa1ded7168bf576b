// Stand-in for Minecraft's GsonHelper: reads required members of a JSON object, failing with a clear message.
package net.minecraft.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class GsonHelper {
    private static JsonElement member(JsonObject json, String name, String expected) {
        JsonElement element = json.get(name);
        if (element == null) throw new JsonSyntaxException("Missing " + name + ", expected to find " + expected);
        return element;
    }

    public static String m_13906_(JsonObject json, String name) {
        JsonElement e = member(json, name, "a string");
        // Messages here end with the element's JSON text; Minecraft's GsonHelper names its type
        // instead, such as an array.
        if (!e.isJsonPrimitive()) throw new JsonSyntaxException("Expected " + name + " to be a string, was " + e);
        return e.getAsString();
    }

    public static int m_13927_(JsonObject json, String name) {
        JsonElement e = member(json, name, "an int");
        if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isNumber()) throw new JsonSyntaxException("Expected " + name + " to be an int, was " + e);
        return e.getAsInt();
    }

    public static JsonObject m_13930_(JsonObject json, String name) {
        JsonElement e = member(json, name, "a JsonObject");
        if (!e.isJsonObject()) throw new JsonSyntaxException("Expected " + name + " to be a JsonObject, was " + e);
        return e.getAsJsonObject();
    }
}
