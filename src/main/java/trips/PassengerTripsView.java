package trips;

/**
 * The trips screen's list: the kinds of items it shows, in the order of their layouts.
 */
public interface PassengerTripsView {

    enum ItemType {
        TRIP,
        HEADER
    }
}
