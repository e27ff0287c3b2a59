package app.geo;

import java.util.List;

import app.api.Location2;
import app.geo.util.GeoMath;
import app.tracking.Vertex;

/**
 * The measures of the path tree (app.tracking.PathTree): how far a point jumps from the vertex it
 * follows (its suddenness), and the ratings by which one branch of the tree is preferred to another
 * (lower is better). Vertices without a location (the tree's virtual root) are not rated.
 */
public final class TrackMath {

    private TrackMath() {
    }

    /** The jump between two fixes in kilometres (ellipsoidal distance). */
    public static float distance(Location2 from, Location2 to) {
        return GeoMath.distance(from, to) / 1000f;
    }

    /**
     * Rates a committed path by its mean suddenness per vertex: the smoother branch (smaller
     * jumps) wins whatever its length. An empty path rates 0.
     */
    public static double pathRating(List<Vertex> path) {
        double sum = 0;
        int count = 0;
        for (Vertex vertex : path) {
            if (vertex.location != null) {
                sum += vertex.getInitialSuddenness();
                count++;
            }
        }
        return count == 0 ? 0 : sum / count;
    }

    /**
     * Rates a candidate branch (one that ends with the point on trial) by the total of its jumps:
     * the branch that reaches the point over the shortest way wins.
     */
    public static double branchRating(List<Vertex> path) {
        double sum = 0;
        for (Vertex vertex : path) {
            if (vertex.location != null) {
                sum += vertex.getInitialSuddenness();
            }
        }
        return sum;
    }
}
