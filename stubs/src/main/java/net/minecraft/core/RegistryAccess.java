// Stand-in for Minecraft's RegistryAccess: registries by key, its own (data-pack) ones first, else the game's built-in ones.
package net.minecraft.core;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DataPackRegistryEvent;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.RecordComponent;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Stream;

public class RegistryAccess implements HolderLookup.Provider {
    private final Map<ResourceLocation, Registry<?>> own = new LinkedHashMap<>();
    private final boolean builtInFallback;

    public record RegistryEntry<T>(ResourceKey<? extends Registry<T>> f_206233_, Registry<T> f_206234_) {
    }

    /** An access over the game's built-in registries, to which data-pack registries can be added. */
    public RegistryAccess() { this(true); }

    /** Without the fallback, every registry asked for is made empty in this access (as data generation needs). */
    public RegistryAccess(boolean builtInFallback) { this.builtInFallback = builtInFallback; }

    /**
     * A registry this access lacks comes from the built-in ones, or, without the fallback, is
     * created empty and kept; Minecraft's throws for a missing registry.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
        Registry<?> registry = own.get(key.m_135782_());
        if (registry == null) {
            if (builtInFallback) return (Registry<E>) BuiltInRegistries.of((ResourceKey) key);
            registry = add((ResourceKey) key);
        }
        return (Registry<E>) registry;
    }

    public Stream<RegistryEntry<?>> m_206193_() {
        Map<ResourceLocation, Registry<?>> all = new LinkedHashMap<>();
        if (builtInFallback) all.putAll(BuiltInRegistries.all());
        all.putAll(own);
        return all.values().stream().map(RegistryAccess::entry);
    }

    private static <T> RegistryEntry<T> entry(Registry<T> registry) { return new RegistryEntry<>(registry.m_123023_(), registry); }

    @Override
    public <T> HolderLookup.RegistryLookup<T> m_255025_(ResourceKey<? extends Registry<? extends T>> key) {
        return HolderLookup.RegistryLookup.of(m_175515_(key));
    }

    private <T> Registry<T> add(ResourceKey<? extends Registry<T>> key) {
        Registry<T> registry = new Registry<>(key);
        own.put(key.m_135782_(), registry);
        return registry;
    }

    /** The data-pack registries the mod declares (Forge's DataPackRegistryEvent.NewRegistry), with their codecs. */
    public static Map<ResourceLocation, DataPackRegistryEvent.DataPackRegistryData<?>> dataPackRegistries() {
        DataPackRegistryEvent.NewRegistry event = new DataPackRegistryEvent.NewRegistry();
        FMLJavaModLoadingContext.get().getModEventBus().post(event);
        Map<ResourceLocation, DataPackRegistryEvent.DataPackRegistryData<?>> map = new LinkedHashMap<>();
        event.getRegistries().forEach(d -> map.put(d.key().m_135782_(), d));
        return map;
    }

    /** The folder under data/<namespace>/ holding a registry's entries: its path, prefixed by its namespace when not vanilla. */
    public static String elementDir(ResourceKey<? extends Registry<?>> key) {
        ResourceLocation id = key.m_135782_();
        return id.m_135827_().equals("minecraft") ? id.m_135815_() : id.m_135827_() + "/" + id.m_135815_();
    }

    /**
     * Loads every data-pack registry the mod declares from data/<ns>/<registry dir>/<name>.json through its codec,
     * the damage types (written plainly, as records) the same way, and the configured features whose feature has a
     * codec (the tree and the mod's own; the others are skipped), into this access's registries.
     */
    public void loadDataPackRegistries(ResourceManager manager) {
        dataPackRegistries().values().forEach(d -> load(d, manager));
        load(Registries.f_268580_, json -> plainRecord(DamageType.class, json.getAsJsonObject()), manager);
        add(Registries.f_256911_);
        load(Registries.f_256911_, RegistryAccess::configuredFeature, manager);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static ConfiguredFeature<?, ?> configuredFeature(JsonElement json) {
        Feature feature = BuiltInRegistries.of(Registries.FEATURE).m_7745_(new ResourceLocation(json.getAsJsonObject().get("type").getAsString()));
        // An unknown feature type, or one without a codec, skips the file silently; Minecraft's
        // loader reports an error for any entry it cannot decode.
        if (feature == null || feature.codec() == null) return null;
        return new ConfiguredFeature(feature, (FeatureConfiguration) feature.codec().decode(json.getAsJsonObject().get("config")));
    }

    private <T> void load(DataPackRegistryEvent.DataPackRegistryData<T> data, ResourceManager manager) {
        load(data.key(), data.codec()::decode, manager);
    }

    private <T> void load(ResourceKey<? extends Registry<T>> key, Function<JsonElement, T> decoder, ResourceManager manager) {
        Registry<T> registry = m_175515_(key);
        String dir = elementDir(key);
        for (Map.Entry<ResourceLocation, Resource> file : manager.m_214159_(dir, id -> id.m_135815_().endsWith(".json")).entrySet()) {
            String path = file.getKey().m_135815_();
            ResourceLocation id = new ResourceLocation(file.getKey().m_135827_(), path.substring(dir.length() + 1, path.length() - 5));
            try (Reader reader = file.getValue().m_215508_()) {
                T value = decoder.apply(JsonParser.parseReader(reader));
                if (value != null) registry.register(id, value);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** Reads a record written plainly (component name to value: strings, numbers, booleans, enum names). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <R extends Record> R plainRecord(Class<R> type, JsonObject json) {
        RecordComponent[] components = type.getRecordComponents();
        Object[] args = new Object[components.length];
        Class<?>[] types = new Class<?>[components.length];
        for (int i = 0; i < components.length; i++) {
            Class<?> c = components[i].getType();
            JsonElement value = json.get(components[i].getName());
            types[i] = c;
            if (c == String.class) args[i] = value.getAsString();
            else if (c == float.class) args[i] = value.getAsFloat();
            else if (c == int.class) args[i] = value.getAsInt();
            else if (c == double.class) args[i] = value.getAsDouble();
            else if (c == boolean.class) args[i] = value.getAsBoolean();
            else if (c.isEnum()) args[i] = Enum.valueOf((Class) c, value.getAsString().toUpperCase(Locale.ROOT));
            else throw new IllegalArgumentException("Cannot read " + c + " of " + type);
        }
        try {
            return type.getDeclaredConstructor(types).newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
