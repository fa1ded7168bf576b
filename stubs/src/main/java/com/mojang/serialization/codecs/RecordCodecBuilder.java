// Stand-in for DataFixerUpper's RecordCodecBuilder: a record codec made of named fields, up to ten.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
    private final BiConsumer<O, JsonObject> encoder;
    private final Function<JsonObject, F> decoder;

    public RecordCodecBuilder(BiConsumer<O, JsonObject> encoder, Function<JsonObject, F> decoder) {
        this.encoder = encoder;
        this.decoder = decoder;
    }

    /**
     * Works on JSON only: the record is one JsonObject with each field written under its name,
     * unlike DataFixerUpper, which builds a MapCodec over any DynamicOps.
     */
    public static <O> Codec<O> create(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> builder) {
        RecordCodecBuilder<O, O> record = builder.apply(new Instance<>());
        return Codec.of(o -> {
            JsonObject json = new JsonObject();
            record.encoder.accept(o, json);
            return json;
        }, json -> record.decoder.apply(json.getAsJsonObject()));
    }

    @SuppressWarnings("unchecked")
    private static <O, R> RecordCodecBuilder<O, R> build(RecordCodecBuilder<O, ?>[] fields, Function<Object[], R> make) {
        return new RecordCodecBuilder<>((o, json) -> {
            for (RecordCodecBuilder<O, ?> field : fields) field.encoder.accept(o, json);
        }, json -> {
            Object[] values = new Object[fields.length];
            for (int i = 0; i < fields.length; i++) values[i] = fields[i].decoder.apply(json);
            return make.apply(values);
        });
    }

    /**
     * group stops at ten fields in this stub, while DataFixerUpper's Instance goes up to sixteen.
     */
    public static final class Instance<O> {
        public <T1> P1<O, T1> group(RecordCodecBuilder<O, T1> f1) {
            return new P1<>(new RecordCodecBuilder[]{f1});
        }

        public <T1, T2> P2<O, T1, T2> group(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2) {
            return new P2<>(new RecordCodecBuilder[]{f1, f2});
        }

        public <T1, T2, T3> P3<O, T1, T2, T3> group(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2, RecordCodecBuilder<O, T3> f3) {
            return new P3<>(new RecordCodecBuilder[]{f1, f2, f3});
        }

        public <T1, T2, T3, T4> P4<O, T1, T2, T3, T4> group(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2, RecordCodecBuilder<O, T3> f3, RecordCodecBuilder<O, T4> f4) {
            return new P4<>(new RecordCodecBuilder[]{f1, f2, f3, f4});
        }

        public <T1, T2, T3, T4, T5> P5<O, T1, T2, T3, T4, T5> group(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2, RecordCodecBuilder<O, T3> f3, RecordCodecBuilder<O, T4> f4, RecordCodecBuilder<O, T5> f5) {
            return new P5<>(new RecordCodecBuilder[]{f1, f2, f3, f4, f5});
        }

        public <T1, T2, T3, T4, T5, T6> P6<O, T1, T2, T3, T4, T5, T6> group(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2, RecordCodecBuilder<O, T3> f3, RecordCodecBuilder<O, T4> f4, RecordCodecBuilder<O, T5> f5, RecordCodecBuilder<O, T6> f6) {
            return new P6<>(new RecordCodecBuilder[]{f1, f2, f3, f4, f5, f6});
        }

        public <T1, T2, T3, T4, T5, T6, T7> P7<O, T1, T2, T3, T4, T5, T6, T7> group(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2, RecordCodecBuilder<O, T3> f3, RecordCodecBuilder<O, T4> f4, RecordCodecBuilder<O, T5> f5, RecordCodecBuilder<O, T6> f6, RecordCodecBuilder<O, T7> f7) {
            return new P7<>(new RecordCodecBuilder[]{f1, f2, f3, f4, f5, f6, f7});
        }

        public <T1, T2, T3, T4, T5, T6, T7, T8> P8<O, T1, T2, T3, T4, T5, T6, T7, T8> group(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2, RecordCodecBuilder<O, T3> f3, RecordCodecBuilder<O, T4> f4, RecordCodecBuilder<O, T5> f5, RecordCodecBuilder<O, T6> f6, RecordCodecBuilder<O, T7> f7, RecordCodecBuilder<O, T8> f8) {
            return new P8<>(new RecordCodecBuilder[]{f1, f2, f3, f4, f5, f6, f7, f8});
        }

        public <T1, T2, T3, T4, T5, T6, T7, T8, T9> P9<O, T1, T2, T3, T4, T5, T6, T7, T8, T9> group(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2, RecordCodecBuilder<O, T3> f3, RecordCodecBuilder<O, T4> f4, RecordCodecBuilder<O, T5> f5, RecordCodecBuilder<O, T6> f6, RecordCodecBuilder<O, T7> f7, RecordCodecBuilder<O, T8> f8, RecordCodecBuilder<O, T9> f9) {
            return new P9<>(new RecordCodecBuilder[]{f1, f2, f3, f4, f5, f6, f7, f8, f9});
        }

        public <T1, T2, T3, T4, T5, T6, T7, T8, T9, T10> P10<O, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10> group(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2, RecordCodecBuilder<O, T3> f3, RecordCodecBuilder<O, T4> f4, RecordCodecBuilder<O, T5> f5, RecordCodecBuilder<O, T6> f6, RecordCodecBuilder<O, T7> f7, RecordCodecBuilder<O, T8> f8, RecordCodecBuilder<O, T9> f9, RecordCodecBuilder<O, T10> f10) {
            return new P10<>(new RecordCodecBuilder[]{f1, f2, f3, f4, f5, f6, f7, f8, f9, f10});
        }
    }

    public record P1<O, T1>(RecordCodecBuilder<O, ?>[] fields) {
        @SuppressWarnings("unchecked")
        public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, Function<T1, R> f) {
            return build(fields, v -> f.apply((T1) v[0]));
        }
    }

    public record P2<O, T1, T2>(RecordCodecBuilder<O, ?>[] fields) {
        @SuppressWarnings("unchecked")
        public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, BiFunction<T1, T2, R> f) {
            return build(fields, v -> f.apply((T1) v[0], (T2) v[1]));
        }
    }

    public record P3<O, T1, T2, T3>(RecordCodecBuilder<O, ?>[] fields) {
        @SuppressWarnings("unchecked")
        public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, F3<T1, T2, T3, R> f) {
            return build(fields, v -> f.apply((T1) v[0], (T2) v[1], (T3) v[2]));
        }
    }

    public record P4<O, T1, T2, T3, T4>(RecordCodecBuilder<O, ?>[] fields) {
        @SuppressWarnings("unchecked")
        public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, F4<T1, T2, T3, T4, R> f) {
            return build(fields, v -> f.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3]));
        }
    }

    public record P5<O, T1, T2, T3, T4, T5>(RecordCodecBuilder<O, ?>[] fields) {
        @SuppressWarnings("unchecked")
        public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, F5<T1, T2, T3, T4, T5, R> f) {
            return build(fields, v -> f.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4]));
        }
    }

    public record P6<O, T1, T2, T3, T4, T5, T6>(RecordCodecBuilder<O, ?>[] fields) {
        @SuppressWarnings("unchecked")
        public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, F6<T1, T2, T3, T4, T5, T6, R> f) {
            return build(fields, v -> f.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4], (T6) v[5]));
        }
    }

    public record P7<O, T1, T2, T3, T4, T5, T6, T7>(RecordCodecBuilder<O, ?>[] fields) {
        @SuppressWarnings("unchecked")
        public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, F7<T1, T2, T3, T4, T5, T6, T7, R> f) {
            return build(fields, v -> f.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4], (T6) v[5], (T7) v[6]));
        }
    }

    public record P8<O, T1, T2, T3, T4, T5, T6, T7, T8>(RecordCodecBuilder<O, ?>[] fields) {
        @SuppressWarnings("unchecked")
        public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, F8<T1, T2, T3, T4, T5, T6, T7, T8, R> f) {
            return build(fields, v -> f.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4], (T6) v[5], (T7) v[6], (T8) v[7]));
        }
    }

    public record P9<O, T1, T2, T3, T4, T5, T6, T7, T8, T9>(RecordCodecBuilder<O, ?>[] fields) {
        @SuppressWarnings("unchecked")
        public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, F9<T1, T2, T3, T4, T5, T6, T7, T8, T9, R> f) {
            return build(fields, v -> f.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4], (T6) v[5], (T7) v[6], (T8) v[7], (T9) v[8]));
        }
    }

    public record P10<O, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10>(RecordCodecBuilder<O, ?>[] fields) {
        @SuppressWarnings("unchecked")
        public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, F10<T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, R> f) {
            return build(fields, v -> f.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4], (T6) v[5], (T7) v[6], (T8) v[7], (T9) v[8], (T10) v[9]));
        }
    }

    @FunctionalInterface
    public interface F3<T1, T2, T3, R> {
        R apply(T1 t1, T2 t2, T3 t3);
    }

    @FunctionalInterface
    public interface F4<T1, T2, T3, T4, R> {
        R apply(T1 t1, T2 t2, T3 t3, T4 t4);
    }

    @FunctionalInterface
    public interface F5<T1, T2, T3, T4, T5, R> {
        R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5);
    }

    @FunctionalInterface
    public interface F6<T1, T2, T3, T4, T5, T6, R> {
        R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6);
    }

    @FunctionalInterface
    public interface F7<T1, T2, T3, T4, T5, T6, T7, R> {
        R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6, T7 t7);
    }

    @FunctionalInterface
    public interface F8<T1, T2, T3, T4, T5, T6, T7, T8, R> {
        R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6, T7 t7, T8 t8);
    }

    @FunctionalInterface
    public interface F9<T1, T2, T3, T4, T5, T6, T7, T8, T9, R> {
        R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6, T7 t7, T8 t8, T9 t9);
    }

    @FunctionalInterface
    public interface F10<T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, R> {
        R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6, T7 t7, T8 t8, T9 t9, T10 t10);
    }
}
