// Stand-in for Forge's DatapackBuiltinEntriesProvider: runs the registry bootstraps and writes each entry as data/<ns>/<registry>/<name>.json.
package net.minecraftforge.common.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraftforge.registries.DataPackRegistryEvent;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.RecordComponent;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final RegistrySetBuilder builder;
    private final Set<String> modIds;
    private final RegistryAccess entries = new RegistryAccess(false);

    /**
     * The registries lookup argument is ignored: entries come only from the builder's bootstraps
     * into a fresh registry set, whereas Forge builds its entries on top of the given lookup.
     */
    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder builder, Set<String> modIds) {
        this.output = output;
        this.builder = builder;
        this.modIds = modIds;
        builder.registerInto(entries);
    }

    /** The registries with the bootstrapped entries, for providers that tag them. */
    public CompletableFuture<HolderLookup.Provider> getRegistryProvider() { return CompletableFuture.completedFuture(entries); }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        Map<ResourceLocation, DataPackRegistryEvent.DataPackRegistryData<?>> codecs = RegistryAccess.dataPackRegistries();
        for (RegistrySetBuilder.Entry<?> entry : builder.entries()) {
            Registry<?> registry = entries.m_175515_(entry.key());
            DataPackRegistryEvent.DataPackRegistryData<?> data = codecs.get(entry.key().m_135782_());
            Codec<?> codec = data == null ? null : data.codec();
            String dir = RegistryAccess.elementDir(entry.key());
            for (Map.Entry<? extends ResourceKey<?>, ?> element : registry.m_6579_()) {
                ResourceLocation id = element.getKey().m_135782_();
                if (!modIds.contains(id.m_135827_())) continue;
                // An entry whose registry has no data-pack codec here is written by plain's
                // reflection instead, where Forge encodes each entry with its registry's codec.
                JsonElement json = codec != null ? encode(codec, element.getValue()) : plain(element.getValue(), 0);
                DataProvider.m_253162_(cache, json, output.m_247566_(PackOutput.Target.DATA_PACK).resolve(id.m_135827_()).resolve(dir).resolve(id.m_135815_() + ".json"));
            }
        }
        // The futures returned by each write are not collected, while Forge's run waits on all of
        // them before completing.
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public String m_6055_() { return "Registries"; }

    @SuppressWarnings("unchecked")
    private static <T> JsonElement encode(Codec<T> codec, Object value) { return codec.encode((T) value); }

    /** Writes a value that has no codec here plainly: ids for registered things and keys, fields for the rest. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static JsonElement plain(Object value, int depth) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof Number n) return new JsonPrimitive(n);
        if (value instanceof Boolean b) return new JsonPrimitive(b);
        if (value instanceof CharSequence || value instanceof ResourceLocation) return new JsonPrimitive(value.toString());
        if (value instanceof Enum<?> e) return new JsonPrimitive(e.name().toLowerCase(Locale.ROOT));
        if (value instanceof ResourceKey<?> key) return new JsonPrimitive(key.m_135782_().toString());
        if (value instanceof TagKey<?> tag) return new JsonPrimitive("#" + tag.f_203868_());
        if (value instanceof HolderSet.Named<?> named) return new JsonPrimitive("#" + named.m_205839_().f_203868_());
        if (value instanceof Holder.Reference<?> ref) return new JsonPrimitive(ref.m_205785_().m_135782_().toString());
        if (value instanceof Holder<?> holder) return plain(holder.value(), depth);
        if (value instanceof Optional<?> optional) return optional.map(v -> plain(v, depth)).orElse(JsonNull.INSTANCE);
        if (value instanceof Codec<?>) return new JsonPrimitive("codec");
        if (value instanceof Iterable<?> iterable) {
            JsonArray array = new JsonArray();
            iterable.forEach(v -> array.add(plain(v, depth + 1)));
            return array;
        }
        if (value instanceof Map<?, ?> map) {
            JsonObject json = new JsonObject();
            map.forEach((k, v) -> json.add(plain(k, depth + 1).getAsString(), plain(v, depth + 1)));
            return json;
        }
        if (value.getClass().isArray()) {
            JsonArray array = new JsonArray();
            for (int i = 0; i < java.lang.reflect.Array.getLength(value); i++) array.add(plain(java.lang.reflect.Array.get(value, i), depth + 1));
            return array;
        }
        for (Registry<?> registry : BuiltInRegistries.all().values()) {
            ResourceLocation id = ((Registry) registry).m_7981_(value);
            if (id != null) return new JsonPrimitive(id.toString());
        }
        if (value instanceof BlockState state) {
            JsonObject json = new JsonObject();
            json.add("Name", plain(state.m_60734_(), depth + 1));
            JsonObject properties = new JsonObject();
            state.m_61148_().forEach((p, v) -> properties.addProperty(p.m_61708_(), String.valueOf(v).toLowerCase(Locale.ROOT)));
            if (properties.size() > 0) json.add("Properties", properties);
            return json;
        }
        if (value instanceof ConfiguredFeature<?, ?> feature) {
            JsonObject json = new JsonObject();
            json.add("type", plain(feature.feature(), depth + 1));
            json.add("config", feature.feature().codec() != null ? encode(feature.feature().codec(), feature.config()) : plain(feature.config(), depth + 1));
            return json;
        }
        if (value instanceof Structure structure) {
            JsonObject json = new JsonObject();
            json.add("type", plain(structure.m_213658_(), depth + 1));
            encode(structure.m_213658_().m_214079_(), structure).getAsJsonObject().entrySet().forEach(e -> json.add(e.getKey(), e.getValue()));
            return json;
        }
        Class<?> type = value.getClass();
        String name = type.getName();
        boolean game = !name.startsWith("java.") && !name.startsWith("com.google.");
        // Past depth 8, and for JDK, Gson, synthetic or lambda classes, the value is written as
        // its toString text rather than as a JSON structure.
        if (depth > 8 || !game || type.isSynthetic() || name.contains("$$Lambda")) return new JsonPrimitive(String.valueOf(value));
        JsonObject json = new JsonObject();
        try {
            if (type.isRecord()) {
                for (RecordComponent component : type.getRecordComponents()) {
                    component.getAccessor().setAccessible(true);
                    json.add(component.getName(), plain(component.getAccessor().invoke(value), depth + 1));
                }
            } else {
                // The type name is the simple class name in snake case, so
                // RandomPatchConfiguration gives random_patch_configuration, which need not match
                // the id a real codec would write.
                json.addProperty("type", type.getSimpleName().replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase(Locale.ROOT));
                for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) continue;
                        field.setAccessible(true);
                        json.add(field.getName(), plain(field.get(value), depth + 1));
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot write " + value, e);
        }
        return json;
    }
}
