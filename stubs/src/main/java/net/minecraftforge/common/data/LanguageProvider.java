// Stand-in for Forge's LanguageProvider: collects translations and writes assets/<modid>/lang/<locale>.json.
package net.minecraftforge.common.data;

import com.google.gson.JsonObject;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;

public abstract class LanguageProvider implements DataProvider {
    private final Map<String, String> data = new TreeMap<>();
    private final PackOutput output;
    private final String modid;
    private final String locale;

    public LanguageProvider(PackOutput output, String modid, String locale) {
        this.output = output;
        this.modid = modid;
        this.locale = locale;
    }

    protected abstract void addTranslations();

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        addTranslations();
        JsonObject json = new JsonObject();
        data.forEach(json::addProperty);
        // An empty translation set is still written as an empty object, whereas Forge writes no
        // file when nothing was added.
        return DataProvider.m_253162_(cache, json, output.m_247566_(PackOutput.Target.RESOURCE_PACK).resolve(modid).resolve("lang").resolve(locale + ".json"));
    }

    @Override
    public String m_6055_() { return "Languages: " + locale; }

    public void add(Item item, String name) { add(item.m_5524_(), name); }

    /**
     * The key is block.<namespace>.<path> from the registry id, while Forge uses the block's
     * description id; the two differ only when a block overrides it.
     */
    public void add(Block block, String name) { add(key("block", BuiltInRegistries.BLOCK.m_7981_(block)), name); }

    public void add(EntityType<?> type, String name) { add(type.m_20675_(), name); }

    public void add(MobEffect effect, String name) { add(effect.m_19481_(), name); }

    public void add(String key, String value) {
        if (data.put(key, value) != null) throw new IllegalStateException("Duplicate translation key " + key);
    }

    private static String key(String kind, ResourceLocation id) { return kind + "." + id.m_135827_() + "." + id.m_135815_(); }
}
