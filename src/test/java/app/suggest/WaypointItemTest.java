/*
 * Wraps suggest Waypoints in WaypointItem and checks the item's type, id and label, which are
 * derived from whether a custom name is present.
 */
package app.suggest;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class WaypointItemTest {

    /**
     * Builds an api Waypoint with only the two name fields set; the other fields keep their
     * defaults.
     */
    private static app.api.Waypoint place(String passengerName, String name) {
        app.api.Waypoint location = new app.api.Waypoint();
        location.passengerDisplayName = passengerName;
        location.displayName = name;
        return location;
    }

    @Test
    public void namedPlacesAreFavouritesAndOthersRecents() {
        // The constructor that takes a custom name yields FAVOURITE, and the one without it yields
        // RECENT.
        WaypointItem favourite = new WaypointItem(new Waypoint(7, place(null, "Street 5"), "Home", 100L));
        WaypointItem recent = new WaypointItem(new Waypoint(8, place(null, "Street 5"), 100L));
        assertEquals(SuggestionType.FAVOURITE, favourite.getType());
        assertEquals(SuggestionType.RECENT, recent.getType());
        // The id is the numeric id written as a decimal string.
        assertEquals("7", favourite.getId());
    }

    @Test
    public void labelPrefersCustomThenPassengerThenPlainName() {
        assertEquals("Home", new WaypointItem(new Waypoint(1, place("Central market", "Street 5"), "Home", 0L)).getLabel());
        // An empty custom name counts as none, so the passenger name is used; with neither, the
        // plain display name is used.
        assertEquals("Central market", new WaypointItem(new Waypoint(1, place("Central market", "Street 5"), "", 0L)).getLabel());
        assertEquals("Street 5", new WaypointItem(new Waypoint(1, place(null, "Street 5"), 0L)).getLabel());
    }
}
