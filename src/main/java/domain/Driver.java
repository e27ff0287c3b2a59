package domain;

/** The driver assigned to a trip, as the trips list shows them: their photo's address. */
public final class Driver {
    public final String photoUrl;

    public Driver(String photoUrl) {
        this.photoUrl = photoUrl;
    }
}
