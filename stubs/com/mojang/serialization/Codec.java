// Stand-in for DataFixerUpper's Codec: encodes a value into plain Java values (numbers, lists, maps of
// field names) and decodes it back.
package com.mojang.serialization;

import java.util.List;
import java.util.function.Function;

public interface Codec<A> {
    Codec<Long> LONG = of(value -> value, data -> ((Number) data).longValue());

    Object encode(A value);

    A decode(Object data);

    static <A> Codec<A> of(Function<A, Object> encoder, Function<Object, A> decoder) {
        return new Codec<>() {
            @Override public Object encode(A value) { return encoder.apply(value); }
            @Override public A decode(Object data) { return decoder.apply(data); }
        };
    }

    static <A> Codec<List<A>> list(Codec<A> element) {
        return Codec.<List<A>>of(values -> values.stream().map(element::encode).toList(),
                data -> ((List<?>) data).stream().map(element::decode).toList());
    }

    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(name, this);
    }
}
