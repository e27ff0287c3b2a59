package app.ride;

/**
 * A text value kept for a ride, as MultiFunctionAdapter kind 9 reads it out (none while it is
 * null), like the values the other info holders keep (app.data.RideOptionsInfo, kind 13).
 */
public final class RideInfo {
    public String value;

    public RideInfo(String value) {
        this.value = value;
    }
}
