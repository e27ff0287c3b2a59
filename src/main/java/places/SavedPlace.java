package places;

import domain.Address;

/**
 * One entry of the user's saved places as the place screen opens it (app.payment.PlacePresenter):
 * the id it is updated and deleted by, its name (the title) and its address, whose place carries
 * the user's comment.
 */
public final class SavedPlace {
    public final int id;
    public final String name;
    public final Address address;

    public SavedPlace(int id, String name, Address address) {
        this.id = id;
        this.name = name;
        this.address = address;
    }

    /** A place of the saved places' list (app.suggest.Waypoint): its id, custom name and waypoint; the store keeps no comment. */
    public SavedPlace(app.suggest.Waypoint saved) {
        this(saved.waypointId, saved.customName, new Address(new domain.Place(null)));
        address.point = saved.location;
    }
}
