// Stand-in for Minecraft's DisplayInfo: an advancement's icon, title, description, background and frame, as JSON.
package net.minecraft.advancements;

import com.google.gson.JsonObject;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class DisplayInfo {
    private final Item icon;
    private final Component title;
    private final Component description;
    private final ResourceLocation background;
    private final FrameType frame;
    private final boolean showToast;
    private final boolean announceChat;
    private final boolean hidden;

    public DisplayInfo(Item icon, Component title, Component description, ResourceLocation background, FrameType frame, boolean showToast, boolean announceChat, boolean hidden) {
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.background = background;
        this.frame = frame;
        this.showToast = showToast;
        this.announceChat = announceChat;
        this.hidden = hidden;
    }

    public Component getTitle() { return title; }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        JsonObject iconJson = new JsonObject();
        iconJson.addProperty("item", String.valueOf(BuiltInRegistries.f_257033_.m_7981_(icon)));
        json.add("icon", iconJson);
        json.add("title", component(title));
        json.add("description", component(description));
        if (background != null) json.addProperty("background", background.toString());
        json.addProperty("frame", frame.getName());
        json.addProperty("show_toast", showToast);
        json.addProperty("announce_to_chat", announceChat);
        json.addProperty("hidden", hidden);
        return json;
    }

    /**
     * Writes only the translate key and colour, or else the plain string, unlike Minecraft's
     * Component.Serializer, which keeps the full style, arguments and siblings.
     */
    private static JsonObject component(Component component) {
        JsonObject json = new JsonObject();
        if (component instanceof MutableComponent mutable && mutable.getKey() != null) {
            json.addProperty("translate", mutable.getKey());
            if (mutable.getColor() != null) json.addProperty("color", mutable.getColor().name().toLowerCase(java.util.Locale.ROOT));
        } else {
            json.addProperty("text", component.getString());
        }
        return json;
    }

    public static DisplayInfo fromJson(JsonObject json) {
        Item icon = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(json.getAsJsonObject("icon").get("item").getAsString()));
        return new DisplayInfo(icon, component(json.get("title")), component(json.get("description")),
                json.has("background") ? new ResourceLocation(json.get("background").getAsString()) : null,
                json.has("frame") ? FrameType.byName(json.get("frame").getAsString()) : FrameType.TASK,
                !json.has("show_toast") || json.get("show_toast").getAsBoolean(),
                !json.has("announce_to_chat") || json.get("announce_to_chat").getAsBoolean(),
                json.has("hidden") && json.get("hidden").getAsBoolean());
    }

    /**
     * Reads only "translate" or "text"; translation arguments, style and siblings are dropped,
     * unlike Minecraft's Component.Serializer.
     */
    private static Component component(com.google.gson.JsonElement json) {
        JsonObject object = json.getAsJsonObject();
        return object.has("translate") ? Component.m_237115_(object.get("translate").getAsString()) : Component.m_237113_(object.get("text").getAsString());
    }
}
