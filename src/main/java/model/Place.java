package model;

/** A place on the map: where it is and its address (OrderPresenter turns it into a waypoint). */
public class Place {
    public GeoPoint location;
    public Address address;

    public Place(GeoPoint location, Address address) {
        this.location = location;
        this.address = address;
    }
}
