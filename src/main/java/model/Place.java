package model;

import app.api.Address2;
import app.api.Location2;

/** A place on the map: where it is and its address (OrderPresenter turns it into a waypoint). */
public class Place {
    public Location2 location;
    public Address2 address;

    public Place(Location2 location, Address2 address) {
        this.location = location;
        this.address = address;
    }
}
