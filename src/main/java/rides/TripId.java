package rides;

import java.util.Objects;

/** The id of one trip. */
public final class TripId {
    public final String value;

    public TripId(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TripId && Objects.equals(value, ((TripId) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
