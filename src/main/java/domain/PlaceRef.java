package domain;

/**
 * A place as the address search's suggestions name it (places.Suggestion): its id at the
 * geocoding service, which the search interactor's geocoder resolves into an address.
 */
public final class PlaceRef {
    public final String id;

    public PlaceRef(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PlaceRef && java.util.Objects.equals(id, ((PlaceRef) other).id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(id);
    }

    @Override
    public String toString() {
        return "PlaceRef(" + id + ")";
    }
}
