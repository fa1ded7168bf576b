// Stand-in for Minecraft's StatePropertiesPredicate: block state property values to match, as JSON.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import net.minecraft.world.level.block.state.properties.Property;

import java.util.LinkedHashMap;
import java.util.Map;

public class StatePropertiesPredicate {
    private final Map<String, String> properties;

    StatePropertiesPredicate(Map<String, String> properties) { this.properties = properties; }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        properties.forEach(json::addProperty);
        return json;
    }

    public static class Builder {
        private final Map<String, String> properties = new LinkedHashMap<>();

        public static Builder m_67693_() { return new Builder(); }

        public Builder m_67694_(Property<Integer> property, int value) {
            properties.put(property.m_61708_(), String.valueOf(value));
            return this;
        }

        public StatePropertiesPredicate m_67706_() { return new StatePropertiesPredicate(properties); }
    }
}
