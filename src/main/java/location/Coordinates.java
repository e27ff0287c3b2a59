package location;

import java.util.Objects;

/**
 * A position as latitude (first) and longitude (second); either part may be unknown (null).
 * EMPTY stands for "no position yet" and is compared by identity.
 */
public final class Coordinates {
    public static final Coordinates EMPTY = new Coordinates(null, null);

    public final Double first;
    public final Double second;

    public Coordinates(Double first, Double second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Coordinates)) {
            return false;
        }
        Coordinates that = (Coordinates) other;
        return Objects.equals(first, that.first) && Objects.equals(second, that.second);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second);
    }
}
