package app.navigation;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * Makes the empty list that a map entry starts with (Map.computeIfAbsent): kind 2 gives a new
 * mutable list for LinkGroupCombiner's pages of one reason, which are added to it afterwards.
 */
public final class EmptyListFunction implements Function<Object, Object> {
    public final int kind;

    public EmptyListFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object key) {
        // Each key gets its own list, so pages of one reason never land in another's group.
        return new ArrayList<>();
    }
}
