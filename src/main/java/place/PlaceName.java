package place;

/** The name a place is known by. */
public interface PlaceName {
    String getName();
}
