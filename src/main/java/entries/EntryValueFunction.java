/*
 * Maps a Map.Entry to its value; only kind 17 is handled.
 */
package entries;

import java.util.Map;
import java.util.function.Function;

/** A map entry's value (kind 17). */
public final class EntryValueFunction implements Function<Object, Object> {
    public final int kind;

    public EntryValueFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object entry) {
        // Any other kind fails at the first apply, not at construction.
        if (kind != 17) {
            throw new IllegalStateException("EntryValueFunction kind " + kind + " is not known");
        }
        return ((Map.Entry<?, ?>) entry).getValue();
    }
}
