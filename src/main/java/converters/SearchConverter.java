package converters;

import app.suggest.Waypoint;
import app.suggest.WaypointItem;

import java.util.function.Function;

/**
 * Turns search results into list items, by kind.
 * Kind 27 (MultiFunction 3, the address search): each found point becomes a WaypointItem.
 */
public final class SearchConverter implements Function<Object, Object> {
    public final int kind;

    public SearchConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 27:
                return new WaypointItem((Waypoint) value);
            default:
                throw new IllegalArgumentException("No search conversion of kind " + kind);
        }
    }
}
