// Stand-in for Minecraft's EntityPredicate: entity flags to match (kept as JSON; the stand-in's loot does not check them).
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;

public class EntityPredicate {
    private final JsonObject flags;

    EntityPredicate(JsonObject flags) { this.flags = flags; }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (flags.size() > 0) json.add("flags", flags);
        return json;
    }

    public static class Builder {
        private final JsonObject flags = new JsonObject();

        public static Builder m_36633_() { return new Builder(); }

        public Builder flag(String name, boolean value) {
            flags.addProperty(name, value);
            return this;
        }

        public EntityPredicate m_36662_() { return new EntityPredicate(flags.deepCopy()); }
    }
}
