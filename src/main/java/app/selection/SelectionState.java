package app.selection;

import app.api.Bounds;

/** The choice a trip-options screen resolves the payment for: the id of the selected item, or null. */
public final class SelectionState {
    public Bounds bounds;
}
