// Stand-in for Minecraft's Advancement: id, parent, display and criteria (JSON to and from), and each player's completed criteria.
package net.minecraft.advancements;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.advancements.critereon.SerializationContext;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.ItemLike;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

public class Advancement {
    private final ResourceLocation id;
    private final Advancement parent;
    private final DisplayInfo display;
    private final Map<String, CriterionTriggerInstance> criteria;
    private final Map<UUID, Set<String>> progress = new HashMap<>();

    public Advancement(ResourceLocation id, Advancement parent, DisplayInfo display, Map<String, CriterionTriggerInstance> criteria) {
        this.id = id;
        this.parent = parent;
        this.display = display;
        this.criteria = criteria;
    }

    public ResourceLocation m_138327_() { return id; }

    public Advancement m_138319_() { return parent; }

    public Map<String, CriterionTriggerInstance> criteria() { return criteria; }

    /** Marks the player's criterion as met; true when that completes the advancement. */
    public boolean award(ServerPlayer player, String criterion) {
        // Progress lives on this object, keyed by the player's UUID, unlike Minecraft, where each
        // player's PlayerAdvancements keeps it; completing here grants no rewards and shows no
        // toast or chat message.
        boolean wasDone = isDone(player);
        progress.computeIfAbsent(player.m_20148_(), k -> new HashSet<>()).add(criterion);
        // True only when this call completes the advancement, whereas Minecraft's
        // PlayerAdvancements.award returns true whenever the criterion is newly granted.
        return !wasDone && isDone(player);
    }

    /** Every criterion met (the stand-in requires all of them). */
    public boolean isDone(ServerPlayer player) {
        return progress.getOrDefault(player.m_20148_(), Set.of()).containsAll(criteria.keySet());
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (parent != null) json.addProperty("parent", parent.id.toString());
        if (display != null) json.add("display", display.toJson());
        JsonObject criteriaJson = new JsonObject();
        JsonArray requirements = new JsonArray();
        criteria.forEach((name, instance) -> {
            JsonObject criterion = new JsonObject();
            criterion.addProperty("trigger", instance.m_7294_().toString());
            criterion.add("conditions", instance.m_7683_(SerializationContext.INSTANCE));
            criteriaJson.add(name, criterion);
            JsonArray one = new JsonArray();
            one.add(name);
            requirements.add(one);
        });
        json.add("criteria", criteriaJson);
        json.add("requirements", requirements);
        return json;
    }

    public static class Builder {
        private Advancement parent;
        private DisplayInfo display;
        private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();

        public static Builder m_138353_() { return new Builder(); }

        public Builder m_138398_(Advancement parent) {
            this.parent = parent;
            return this;
        }

        public Builder m_138371_(ItemLike icon, Component title, Component description, ResourceLocation background, FrameType frame, boolean showToast, boolean announceChat, boolean hidden) {
            this.display = new DisplayInfo(icon.m_5456_(), title, description, background, frame, showToast, announceChat, hidden);
            return this;
        }

        public Builder m_138386_(String name, CriterionTriggerInstance criterion) {
            if (criteria.put(name, criterion) != null) throw new IllegalArgumentException("Duplicate criterion " + name);
            return this;
        }

        public Advancement m_138403_(ResourceLocation id) { return new Advancement(id, parent, display, new LinkedHashMap<>(criteria)); }

        public Advancement m_138389_(Consumer<Advancement> output, String id) {
            Advancement advancement = m_138403_(new ResourceLocation(id));
            output.accept(advancement);
            return advancement;
        }
    }
}
