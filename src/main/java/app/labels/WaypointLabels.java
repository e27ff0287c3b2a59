package app.labels;

import app.geo.util.RouteRequest;
import app.geo.util.RouteResult;
import app.geo.util.Strings;
import app.suggest.Waypoint;

/** The text a saved waypoint shows in a list (app.passenger.main.MainPresenter.ListItem). */
public final class WaypointLabels {

    private WaypointLabels() {
    }

    /**
     * The waypoint's own name when it has one; otherwise its place as texts describes it (name and
     * address), or null when nothing describes it.
     */
    public static String format(Waypoint waypoint, RouteRequest texts) {
        if (Strings.hasText(waypoint.customName)) {
            return waypoint.customName;
        }
        app.api.Waypoint place = waypoint.location;
        RouteResult result = texts.describe(new RouteResult(), place.type, place.address, place.displayName,
                place.location, false, true);
        return result != null ? result.getText() : null;
    }
}
