/*
 * Maps a Map.Entry to its key, but only for kind 24; any other kind is accepted when built and
 * fails on each call instead.
 */
package formatters;

import java.util.Map;
import java.util.function.Function;

/** A map entry's key (kind 24). */
public final class EntryKeyFunction implements Function<Object, Object> {
    public final int kind;

    public EntryKeyFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object entry) {
        if (kind != 24) {
            throw new IllegalStateException("EntryKeyFunction kind " + kind + " is not known");
        }
        return ((Map.Entry<?, ?>) entry).getKey();
    }
}
