// Stand-in for Minecraft's TagManager: loads data/<ns>/tags/<registry>/**.json and binds the tags of every registry.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TagManager implements PreparableReloadListener {
    private final RegistryAccess registries;

    public TagManager(RegistryAccess registries) { this.registries = registries; }

    /** The folder under data/<ns>/ holding a registry's tags (vanilla's plural names for the five oldest registries). */
    public static String m_203918_(ResourceKey<? extends Registry<?>> key) {
        ResourceLocation id = key.m_135782_();
        String path = switch (id.toString()) {
            case "minecraft:block", "minecraft:item", "minecraft:entity_type", "minecraft:fluid", "minecraft:game_event" -> id.m_135815_() + "s";
            default -> id.m_135815_();
        };
        return "tags/" + (id.m_135827_().equals("minecraft") ? "" : id.m_135827_() + "/") + path;
    }

    @Override
    public void reload(ResourceManager manager) {
        registries.m_206193_().forEach(entry -> load(entry.f_206234_(), manager));
    }

    private <T> void load(Registry<T> registry, ResourceManager manager) {
        String dir = m_203918_(registry.m_123023_());
        Map<ResourceLocation, List<String>> raw = new LinkedHashMap<>();
        for (Map.Entry<ResourceLocation, Resource> file : manager.m_214159_(dir, id -> id.m_135815_().endsWith(".json")).entrySet()) {
            String path = file.getKey().m_135815_();
            ResourceLocation id = new ResourceLocation(file.getKey().m_135827_(), path.substring(dir.length() + 1, path.length() - 5));
            try (Reader reader = file.getValue().m_215508_()) {
                JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                List<String> values = raw.computeIfAbsent(id, k -> new ArrayList<>());
                if (json.has("replace") && json.get("replace").getAsBoolean()) values.clear();
                for (JsonElement value : json.getAsJsonArray("values")) {
                    // Ignores an entry's required flag and never checks ids against the registry;
                    // Minecraft skips a missing optional id and fails the tag on a missing
                    // required one.
                    values.add(value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString());
                }
            } catch (IOException e) {
                // Minecraft logs and skips an unreadable tag file instead.
                throw new UncheckedIOException(e);
            }
        }
        for (ResourceLocation tag : raw.keySet()) {
            Set<ResourceLocation> ids = new java.util.LinkedHashSet<>();
            expand(tag, raw, ids, new HashSet<>());
            registry.bindTag(TagKey.m_203882_(registry.m_123023_(), tag), new ArrayList<>(ids));
        }
    }

    private static void expand(ResourceLocation tag, Map<ResourceLocation, List<String>> raw, Set<ResourceLocation> ids, Set<ResourceLocation> seen) {
        if (!seen.add(tag)) return;
        // A referenced tag that no file defines adds nothing here; Minecraft instead refuses to
        // load the tag that refers to it.
        for (String value : raw.getOrDefault(tag, List.of())) {
            if (value.startsWith("#")) expand(new ResourceLocation(value.substring(1)), raw, ids, seen);
            else ids.add(new ResourceLocation(value));
        }
    }
}
