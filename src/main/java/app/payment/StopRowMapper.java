package app.payment;

import app.api.Address2;
import app.directions.DirectionsBuilder;
import model.StopId;
import stops.StopItem;

import java.util.StringJoiner;
import java.util.function.Function;

/**
 * Maps a stop to the row the stops list shows: its id, its address text (its place's name without
 * one) and whether it can be removed.
 */
public final class StopRowMapper implements Function<Object, Object> {
    /** A row of the stops list. */
    public static final class Row {
        public final StopId id;
        public final String title;
        public final boolean removable;

        public Row(StopId id, String title, boolean removable) {
            this.id = id;
            this.title = title;
            this.removable = removable;
        }
    }

    public final boolean removable;

    public StopRowMapper(boolean removable) {
        this.removable = removable;
    }

    @Override
    public Object apply(Object item) {
        StopItem stop = (StopItem) item;
        String title = title(stop.address);
        return new Row(stop.id, title == null || title.isEmpty() ? stop.name : title, removable);
    }

    /** The address's non-blank parts, comma separated; null without an address. */
    static String title(Address2 address) {
        if (address == null) {
            return null;
        }
        StringJoiner joiner = new StringJoiner(", ");
        for (String part : DirectionsBuilder.placeParts(address)) {
            if (part != null && !part.trim().isEmpty()) {
                joiner.add(part);
            }
        }
        return joiner.toString();
    }
}
