/*
 * Comparator with two modes chosen by type: type 0 orders vertices of the PathTree held in owner,
 * and any other type orders NearbyPlace items by geodesic distance from the Point held in owner.
 * The compared objects must match the mode, or the casts fail with ClassCastException.
 */
package app.tracking;

import java.util.Comparator;

import app.api.NearbyPlace;
import app.api.Point;

import app.geo.util.GeoMath;

public final class TrackComparator implements Comparator {
    /**
     * 0 selects vertex ordering; any other value selects distance ordering.
     */
    public final int type;

    public final Object owner;

    @Override
    public final int compare(Object o, Object o2) {
        int type = this.type;
        int result = 1;
        Object owner = this.owner;
        switch (type) {
            case 0:
                {
                    // The root vertex sorts last, the others newest first
                    PathTree tree = (PathTree) owner;
                    Vertex vertex = (Vertex) o;
                    Vertex vertex2 = (Vertex) o2;
                    if (vertex.equals(vertex2)) {
                        result = 0;
                    } else {
                        VirtualRoot root = tree.virtualRoot;
                        if (vertex != root) {
                            // Example: timestamps 200 and 100 give -Long.compare(200, 100) = -1,
                            // so the vertex stamped 200 comes first.
                            result = vertex2 == root ? -1 : -Long.compare(vertex.location.timestamp.longValue(), vertex2.location.timestamp.longValue());
                        }
                    }
                    return result;
                }
            default:
                {
                    // Orders places by their distance from the origin point
                    Point origin = (Point) owner;
                    NearbyPlace place = (NearbyPlace) o;
                    NearbyPlace place2 = (NearbyPlace) o2;
                    Point point = place.address.point;
                    float[] results = new float[1];
                    GeoMath.inverseGeodesic(origin, point, results);
                    // Distances are truncated to int, so places 10.2 and 10.9 away compare as
                    // equal.
                    int distance = (int) results[0];
                    Point point2 = place2.address.point;
                    float[] results2 = new float[1];
                    GeoMath.inverseGeodesic(origin, point2, results2);
                    return Integer.compare(distance, (int) results2[0]);
                }
        }
    }

    public TrackComparator(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }
}
