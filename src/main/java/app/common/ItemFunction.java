package app.common;

import java.util.function.Function;

import app.places.PlacesView;

/**
 * A mapping of the saved places screen; the kind says which. Kind 17 finds the list of place rows
 * in the view.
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
            default:
                throw new IllegalArgumentException("ItemFunction kind " + kind);
        }
    }
}
