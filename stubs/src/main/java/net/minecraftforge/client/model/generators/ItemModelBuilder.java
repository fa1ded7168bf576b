// Stand-in for Forge's ItemModelBuilder: an item model's parent, textures and overrides, as JSON.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ItemModelBuilder extends ModelFile {
    private ModelFile parent;
    private final Map<String, String> textures = new LinkedHashMap<>();
    private final List<OverrideBuilder> overrides = new ArrayList<>();

    public ItemModelBuilder(ResourceLocation location) { super(location); }

    public ItemModelBuilder parent(ModelFile parent) {
        this.parent = parent;
        return this;
    }

    public ItemModelBuilder texture(String key, String texture) {
        textures.put(key, texture);
        return this;
    }

    public ItemModelBuilder texture(String key, ResourceLocation texture) { return texture(key, texture.toString()); }

    public OverrideBuilder override() {
        OverrideBuilder override = new OverrideBuilder();
        overrides.add(override);
        return override;
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (parent != null) json.addProperty("parent", parent.getLocation().toString());
        if (!textures.isEmpty()) {
            JsonObject tex = new JsonObject();
            textures.forEach(tex::addProperty);
            json.add("textures", tex);
        }
        if (!overrides.isEmpty()) {
            JsonArray array = new JsonArray();
            for (OverrideBuilder override : overrides) {
                JsonObject o = new JsonObject();
                // Predicates are always written empty, since this OverrideBuilder has no predicate
                // method; Forge's builder writes the predicates given to it.
                o.add("predicate", new JsonObject());
                if (override.model != null) o.addProperty("model", override.model.getLocation().toString());
                array.add(o);
            }
            json.add("overrides", array);
        }
        return json;
    }

    public class OverrideBuilder {
        private ModelFile model;

        public OverrideBuilder model(ModelFile model) {
            this.model = model;
            return this;
        }
    }
}
