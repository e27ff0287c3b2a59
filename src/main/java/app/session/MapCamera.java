package app.session;

import app.api.Location2;

/** The camera of the session's map: where it was last moved to, and whether that move is animated. */
public final class MapCamera {
    public Location2 target;
    public boolean animated;

    public final void moveTo(Location2 target, boolean animated) {
        this.target = target;
        this.animated = animated;
    }
}
