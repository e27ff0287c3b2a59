package app.navigation;

import app.geo.util.Pair2;

import java.util.function.Function;

/** Key mappings, picked by kind. 1: a place request (the place and its caches' answers) gives its place. */
public final class TaggedKeyMapper implements Function<Object, Object> {
    public final int kind;

    public TaggedKeyMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object request) {
        if (kind != 1) {
            throw new IllegalStateException("TaggedKeyMapper kind " + kind + " is not a key mapping");
        }
        return ((Pair2<?, ?>) request).first;
    }
}
