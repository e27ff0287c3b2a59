/*
 * A map point held as fixed latitude and longitude in degrees, whose equality and hash agree so
 * positions can serve as map keys.
 */
package geometry;

import java.util.Objects;

/** A point on the map as latitude and longitude, in degrees. */
public final class Position {
    public final double latitude;
    public final double longitude;

    public Position(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Position)) {
            return false;
        }
        Position that = (Position) other;
        // Double.compare, unlike ==, counts NaN equal to itself and 0.0 unequal to -0.0, matching
        // the boxed hashing below.
        return Double.compare(latitude, that.latitude) == 0 && Double.compare(longitude, that.longitude) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(latitude, longitude);
    }
}
