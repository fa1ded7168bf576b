// Stand-in for DataFixerUpper's Codec: encodes a value to JSON and decodes it back (no DynamicOps).
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public interface Codec<A> {
    Codec<Integer> INT = of(JsonPrimitive::new, JsonElement::getAsInt);
    Codec<Float> FLOAT = of(JsonPrimitive::new, JsonElement::getAsFloat);
    Codec<String> STRING = of(JsonPrimitive::new, JsonElement::getAsString);

    /**
     * Returns JSON directly and throws on bad input, unlike DataFixerUpper's Codec, which works
     * through DynamicOps and returns a DataResult.
     */
    JsonElement encode(A value);

    A decode(JsonElement json);

    static <A> Codec<A> of(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
        return new Codec<>() {
            @Override
            public JsonElement encode(A value) { return encoder.apply(value); }

            @Override
            public A decode(JsonElement json) { return decoder.apply(json); }
        };
    }

    default <B> Codec<B> xmap(Function<A, B> to, Function<B, A> from) {
        return of(b -> encode(from.apply(b)), json -> to.apply(decode(json)));
    }

    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(name, this);
    }

    static <A> Codec<List<A>> list(Codec<A> element) {
        return of(list -> {
            JsonArray array = new JsonArray();
            list.forEach(a -> array.add(element.encode(a)));
            return array;
        }, json -> {
            List<A> list = new ArrayList<>();
            json.getAsJsonArray().forEach(e -> list.add(element.decode(e)));
            return list;
        });
    }

    static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> key, Codec<V> value) {
        return of(map -> {
            JsonObject object = new JsonObject();
            map.forEach((k, v) -> object.add(key.encode(k).getAsString(), value.encode(v)));
            return object;
        }, json -> {
            Map<K, V> map = new LinkedHashMap<>();
            json.getAsJsonObject().entrySet().forEach(e -> map.put(key.decode(new JsonPrimitive(e.getKey())), value.decode(e.getValue())));
            return map;
        });
    }

    /**
     * Only decoding checks the range here, and it throws; DataFixerUpper's floatRange checks both
     * ways and gives an error DataResult instead.
     */
    static Codec<Float> floatRange(float min, float max) {
        return FLOAT.xmap(f -> {
            if (f < min || f > max) throw new IllegalArgumentException("Value " + f + " outside of range [" + min + ":" + max + "]");
            return f;
        }, f -> f);
    }
}
