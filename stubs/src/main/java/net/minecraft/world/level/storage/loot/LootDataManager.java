// Stand-in for Minecraft's LootDataManager: the server's loot tables, loaded from data/<ns>/loot_tables/**.json, by id.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonParser;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class LootDataManager implements PreparableReloadListener {
    private static LootDataManager active = new LootDataManager();
    private final Map<ResourceLocation, LootTable> tables = new LinkedHashMap<>();

    public LootDataManager() {
    }

    /** The manager that loaded last (loot table references are found there). */
    public static LootDataManager active() { return active; }

    public LootTable m_278676_(ResourceLocation id) { return tables.getOrDefault(id, LootTable.f_79105_); }

    public Map<ResourceLocation, LootTable> tables() { return tables; }

    /** Loads every table, adds the vanilla ones the mod changes as empty tables, and posts LootTableLoadEvent for each. */
    @Override
    public void reload(ResourceManager manager) {
        Map<ResourceLocation, LootTable> loaded = new LinkedHashMap<>();
        loaded.put(BuiltInLootTables.PIGLIN_BARTERING, LootTable.m_79147_().m_79167_());
        for (Map.Entry<ResourceLocation, Resource> file : manager.m_214159_("loot_tables", id -> id.m_135815_().endsWith(".json")).entrySet()) {
            String path = file.getKey().m_135815_();
            ResourceLocation id = new ResourceLocation(file.getKey().m_135827_(), path.substring("loot_tables/".length(), path.length() - 5));
            // A file that cannot be read or parsed stops the whole reload here, where Minecraft
            // logs the error and skips that table.
            try (Reader reader = file.getValue().m_215508_()) {
                loaded.put(id, LootTable.fromJson(JsonParser.parseReader(reader).getAsJsonObject()));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        tables.clear();
        loaded.forEach((id, table) -> {
            LootTableLoadEvent event = new LootTableLoadEvent(id, table);
            tables.put(id, MinecraftForge.EVENT_BUS.post(event) ? LootTable.f_79105_ : event.getTable());
        });
        active = this;
    }
}
