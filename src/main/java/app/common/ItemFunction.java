package app.common;

import java.util.function.Function;

import app.geo.util.Pair2;
import app.places.PlacesView;

/**
 * A mapping of the saved places screen; the kind says which. Kind 17 finds the list of place rows
 * in the view. Kind 18 turns a row move of the list (a Pair2 of the from and to positions) into
 * the MOVE_PLACE event's payload: the two positions as Integers.
 */
public final class ItemFunction implements Function<Object, Object> {
    public final int kind;

    public ItemFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 17:
                return ((PlacesView) value).observeItems();
            case 18: {
                Pair2<?, ?> move = (Pair2<?, ?>) value;
                return new Pair2<>((Integer) move.first, (Integer) move.second);
            }
            default:
                throw new IllegalArgumentException("ItemFunction kind " + kind);
        }
    }
}
