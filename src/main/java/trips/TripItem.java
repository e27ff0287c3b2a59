package trips;

/** A trip in the trips list, ordered by its id where the sort order ties. */
public final class TripItem {
    public final long id;

    public TripItem(long id) {
        this.id = id;
    }
}
