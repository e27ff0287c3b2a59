package app.coords;

/** A value that stands at a place: app.session.MappingFunction 16 reads it from a pair's first slot. */
public final class Coordinates {
    public final Object value;

    public Coordinates(Object value) {
        this.value = value;
    }
}
