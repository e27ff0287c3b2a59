package app.maps;

import clock.Clock;
import domain.Preferences;

/**
 * What the session hands the home screen's map presenters (SessionProcessor.mapController): the
 * stored preferences (the map's tutorial flags) and the clock that dates the locations shown.
 */
public final class MapController {
    public final Preferences preferences;
    public final Clock clock;

    public MapController(Preferences preferences, Clock clock) {
        this.preferences = preferences;
        this.clock = clock;
    }
}
