// Stand-in.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;
import java.util.function.Function;

public class RecordCodecBuilder<O, F> {
    public <P> RecordCodecBuilder<P, F> forGetter(Function<P, F> getter) { return new RecordCodecBuilder<>(); }
    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) { return builder.apply(new Instance<>()); }

    public static class Instance<O> {
        public <A, B> Group<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) { return new Group<>(); }
    }

    public static class Group<O, A, B> {
        /**
         * Ignores the constructor, so no value is ever built.
         */
        public Codec<O> apply(Instance<O> instance, java.util.function.BiFunction<A, B, O> constructor) { return new Codec<>(); }
    }
}
