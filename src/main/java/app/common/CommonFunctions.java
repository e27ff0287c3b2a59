package app.common;

import java.util.function.Function;

import app.suggest.Waypoint;
import app.suggest.WaypointItem;

/**
 * Small mappings of waypoints, chosen by kind (MultiFunction2): kind 28 makes the suggestion row of
 * a waypoint that a search returned; kind 29 gives the position a saved place has in the user's
 * order, the first sort key of the saved places list.
 */
public final class CommonFunctions implements Function {
    public final int kind;

    public CommonFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        Waypoint waypoint = (Waypoint) input;
        switch (kind) {
            case 28:
                return new WaypointItem(waypoint);
            default:
                // Kind 29: lower indexes come first; places with equal indexes are then ordered
                // by the caller (newest first).
                return waypoint.sortIndex;
        }
    }
}
