package mapping;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

/**
 * Maps a value to a list, chosen by kind. Kind 25 (ride.flow.FunctionalAdapter's default BiFunction
 * branch, the value of a present Optional): a list stays as it is, another collection is copied
 * into a list, a single value becomes a one-element list and null an empty list.
 */
public final class ListMapper implements Function<Object, List> {
    public final int kind;

    public ListMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public List apply(Object value) {
        if (value == null) {
            return Collections.emptyList();
        }
        if (value instanceof List) {
            return (List) value;
        }
        if (value instanceof Collection) {
            return new ArrayList<>((Collection) value);
        }
        return Collections.singletonList(value);
    }
}
