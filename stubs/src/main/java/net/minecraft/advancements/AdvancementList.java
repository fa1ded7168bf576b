// Stand-in for Minecraft's advancement loading: reads data/<ns>/advancements/**.json and hands each criterion to its trigger.
package net.minecraft.advancements;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class AdvancementList implements PreparableReloadListener {
    private final Map<ResourceLocation, Advancement> advancements = new LinkedHashMap<>();

    public Advancement m_139337_(ResourceLocation id) { return advancements.get(id); }

    public Collection<Advancement> m_139344_() { return advancements.values(); }

    @Override
    public void reload(ResourceManager manager) {
        Map<ResourceLocation, JsonObject> raw = new LinkedHashMap<>();
        for (Map.Entry<ResourceLocation, Resource> file : manager.m_214159_("advancements", id -> id.m_135815_().endsWith(".json")).entrySet()) {
            String path = file.getKey().m_135815_();
            ResourceLocation id = new ResourceLocation(file.getKey().m_135827_(), path.substring("advancements/".length(), path.length() - 5));
            try (Reader reader = file.getValue().m_215508_()) {
                raw.put(id, JsonParser.parseReader(reader).getAsJsonObject());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        advancements.clear();
        CriteriaTriggers.all().forEach(CriterionTrigger::removeAllListeners);
        raw.keySet().forEach(id -> load(id, raw));
    }

    private Advancement load(ResourceLocation id, Map<ResourceLocation, JsonObject> raw) {
        Advancement done = advancements.get(id);
        if (done != null || !raw.containsKey(id)) return done;
        JsonObject json = raw.get(id);
        // A parent id with no file gives a null parent and the child still loads, unlike
        // Minecraft, which drops advancements whose parent is missing and logs an error.
        Advancement parent = json.has("parent") ? load(new ResourceLocation(json.get("parent").getAsString()), raw) : null;
        DisplayInfo display = json.has("display") ? DisplayInfo.fromJson(json.getAsJsonObject("display")) : null;
        Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();
        Map<String, CriterionTrigger<?>> triggers = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject("criteria").entrySet()) {
            JsonObject criterion = entry.getValue().getAsJsonObject();
            CriterionTrigger<?> trigger = CriteriaTriggers.m_10597_(new ResourceLocation(criterion.get("trigger").getAsString()));
            // Throws and aborts the whole reload, unlike Minecraft, which logs the parsing error
            // and skips only that advancement.
            if (trigger == null) throw new IllegalStateException("Unknown criterion trigger " + criterion.get("trigger") + " in " + id);
            JsonObject conditions = criterion.has("conditions") ? criterion.getAsJsonObject("conditions") : new JsonObject();
            criteria.put(entry.getKey(), trigger.m_5868_(conditions, new DeserializationContext(id)));
            triggers.put(entry.getKey(), trigger);
        }
        Advancement advancement = new Advancement(id, parent, display, criteria);
        // One listener per criterion serves every player, unlike Minecraft, where listeners are
        // registered per player.
        triggers.forEach((name, trigger) -> listen(trigger, advancement, name));
        advancements.put(id, advancement);
        return advancement;
    }

    @SuppressWarnings("unchecked")
    private static <T extends CriterionTriggerInstance> void listen(CriterionTrigger<T> trigger, Advancement advancement, String name) {
        trigger.addListener(new CriterionTrigger.Listener<>((T) advancement.criteria().get(name), advancement, name));
    }
}
