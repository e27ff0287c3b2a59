package matching;

import java.util.Objects;
import java.util.function.BiFunction;

/**
 * Element comparisons for CollectionUtils.listsEqualBy, picked by kind. 15 (and any other kind):
 * two elements are the same when they are equal (both null counts as equal).
 */
public final class EqualityFunctions implements BiFunction<Object, Object, Boolean> {
    public final int kind;

    public EqualityFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean apply(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
