package place;

/** Finds the place named by a key (a tariff's key, for the ride screen), or null. */
public interface PlaceResolver {
    PlaceName find(String key);
}
