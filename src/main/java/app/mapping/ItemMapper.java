package app.mapping;

import java.util.function.Function;

import app.places.PlacesPresenter;
import app.places.PlacesView;

/**
 * A mapping of the saved places screen; the kind says which. Kind 3 finds the empty-state widget
 * in the view; kind 4 turns a clicked place row into the id of its place (the EDIT_PLACE payload).
 */
public final class ItemMapper implements Function<Object, Object> {
    public final int kind;

    public ItemMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 3:
                return ((PlacesView) value).observeEmpty();
            case 4:
                return ((PlacesPresenter.PlaceItem) value).identity;
            default:
                throw new IllegalArgumentException("ItemMapper kind " + kind);
        }
    }
}
