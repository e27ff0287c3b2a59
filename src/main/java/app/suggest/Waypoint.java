/*
 * Saved or recent place keyed by waypointId. Equality and hashCode use only that id, and
 * getDisplayName chooses the name to show.
 */
package app.suggest;

import app.geo.util.Strings;

import org.jetbrains.annotations.NotNull;

public final class Waypoint {
    public final int waypointId;
    @NotNull
    public app.api.Waypoint location;
    public String customName;
    public long timestamp;
    public final boolean temporary;
    public int sortIndex;
    /** Whether the waypoint is marked as a stop of the trip (MultiFunction2 kind 5 keeps the route up to the second one). */
    public boolean marked;

    public Waypoint(int waypointId, @NotNull app.api.Waypoint location, long timestamp) {
        // A waypoint made without a custom name is temporary; the constructor that takes
        // customName makes it non-temporary.
        this(waypointId, location, timestamp, true);
    }

    public Waypoint(int waypointId, @NotNull app.api.Waypoint location, long timestamp, boolean temporary) {
        this.waypointId = waypointId;
        this.location = location;
        this.timestamp = timestamp;
        this.temporary = temporary;
    }

    public Waypoint(int waypointId, @NotNull app.api.Waypoint location, String customName, long timestamp) {
        this(waypointId, location, timestamp, false);
        this.customName = customName;
    }

    public final String getDisplayName() {
        // Precedence: a non-empty customName, then the location's passengerDisplayName, then its
        // displayName. For example, customName "" with a null passenger name gives displayName.
        if (Strings.isNotEmpty(customName))
            return customName;

        if (this.location.passengerDisplayName != null)
            return this.location.passengerDisplayName;

        return this.location.displayName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;

        if (other == null || Waypoint.class != other.getClass())
            return false;

        final Waypoint that = (Waypoint) other;

        // Mutable fields such as location, timestamp, sortIndex and marked play no part here, so
        // changing them leaves equality and hashing unchanged.
        return this.waypointId == that.waypointId;
    }

    @Override
    public final int hashCode() {
        return waypointId;
    }
}
