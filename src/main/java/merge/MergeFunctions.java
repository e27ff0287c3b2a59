package merge;

import io.reactivex.rxjava3.functions.BiFunction;

import java.util.HashSet;
import java.util.Set;

/**
 * Merges two latest values into one, by kind: 19 joins two sets of state names (a stage's own
 * states and those of the user's create/cancel trigger, app.ridestate.RideStatePresenter).
 */
public final class MergeFunctions implements BiFunction<Object, Object, Object> {
    public final int kind;

    public MergeFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object first, Object second) {
        if (kind == 19) {
            Set<String> merged = new HashSet<>((Set<String>) first);
            merged.addAll((Set<String>) second);
            return merged;
        }
        throw new IllegalArgumentException("MergeFunctions kind " + kind + " is not known");
    }
}
