// Stand-in.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;

/**
 * Cannot encode or decode anything here.
 */
public class Codec<A> {
    public static final Codec<String> STRING = new Codec<>();
    public static <K, V> Codec<java.util.Map<K, V>> unboundedMap(Codec<K> keys, Codec<V> values) { return new Codec<>(); }
    public RecordCodecBuilder<Object, A> fieldOf(String name) { return new RecordCodecBuilder<>(); }
}
