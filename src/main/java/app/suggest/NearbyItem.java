/*
 * Suggestion row for a nearby place: identified by placeId, labelled with the formatted address,
 * and turned into a route result through the builder, with a location derived from the address.
 */
package app.suggest;

import app.api.Address2;
import app.api.NearbyPlace;
import app.api.WaypointType;

import app.geo.util.GeoMath;
import app.geo.util.RouteRequest;
import app.geo.util.RouteResult;

public final class NearbyItem implements SuggestionItem {

    public final NearbyPlace source;

    public NearbyItem(NearbyPlace source) {
        this.source = source;
    }

    @Override
    public final SuggestionType getType() {
        return SuggestionType.NEARBY;
    }

    @Override
    public final String getLabel() {
        return source.address.formattedAddress;
    }

    @Override
    public final RouteResult toResult(RouteRequest builder) {
        Address2 addr = source.address;
        // The location comes from GeoMath.createFromMarker with 0.0f; the label passed is the
        // formatted address from getLabel.
        return builder.describe(new RouteResult(), WaypointType.ADDRESS_POINT, addr, getLabel(), GeoMath.createFromMarker(addr, 0.0f), false, true);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;

        if (other == null || NearbyItem.class != other.getClass())
            return false;

        final NearbyItem that = (NearbyItem) other;

        // Equality and hashCode use only placeId, consistent with each other.
        return this.source.placeId.equals(that.source.placeId);
    }

    @Override
    public final int hashCode() {
        return source.placeId.hashCode();
    }

    @Override
    public final String getId() {
        return source.placeId;
    }
}
