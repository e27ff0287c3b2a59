package app.map.route;

import java.util.concurrent.atomic.AtomicBoolean;

/** The pickup map's camera mode: followMode is whether the camera follows the user's location. */
public final class PickupMapState {
    public final AtomicBoolean followMode = new AtomicBoolean();
}
