package app.support;

/** The place helper handed to app.ride2.PlacesCache with the order state; callers use no members of it. */
public final class PlaceSupport {
}
