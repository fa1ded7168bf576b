// Stand-in for DataFixerUpper's MapCodec: one named field of a JSON object, read and written by a codec.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

public class MapCodec<A> {
    private final String name;
    private final Codec<A> codec;

    public MapCodec(String name, Codec<A> codec) {
        this.name = name;
        this.codec = codec;
    }

    public void encode(A value, JsonObject into) {
        into.add(name, codec.encode(value));
    }

    public A decode(JsonObject from) {
        JsonElement json = from.get(name);
        // A missing key throws here, whereas DataFixerUpper's field codec returns an error result.
        if (json == null) throw new IllegalArgumentException("No key " + name + " in " + from);
        return codec.decode(json);
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>((o, json) -> encode(getter.apply(o), json), this::decode);
    }
}
