package app.markers;

/** A marker placed on the map; detach takes it off. */
public interface MarkerHandle {
    void detach();
}
