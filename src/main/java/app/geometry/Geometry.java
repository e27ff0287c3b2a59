package app.geometry;

/**
 * Plane geometry for the zone checks: a closed path of straight segments and the point-in-path
 * test by ray crossings.
 */
public final class Geometry {

    /** Inside means an odd number of crossings. */
    public static final int WIND_EVEN_ODD = 0;
    /** Inside means a non-zero sum of signed crossings. */
    public static final int WIND_NON_ZERO = 1;

    private Geometry() {
    }

    /**
     * A path of straight segments in double coordinates. numTypes counts the segment commands
     * (move, line, close) added so far.
     */
    public static final class DoublePath {
        public int windingRule = WIND_NON_ZERO;
        public int numTypes;
        public double[] coords;
        /** Number of points stored in coords (two values each). */
        public int numPoints;
        /** Index of the point the current sub-path started at; -1 before the first move. */
        public int[] subpathStarts;
        public int numSubpaths;
        public boolean[] closed;

        public DoublePath(int initialCapacity) {
            int capacity = Math.max(initialCapacity, 2);
            coords = new double[capacity * 2];
            subpathStarts = new int[capacity];
            closed = new boolean[capacity];
        }

        private void ensure(int points) {
            if (points * 2 > coords.length) {
                coords = java.util.Arrays.copyOf(coords, Math.max(points * 2, coords.length * 2));
            }
            if (numSubpaths + 1 > subpathStarts.length) {
                subpathStarts = java.util.Arrays.copyOf(subpathStarts, subpathStarts.length * 2);
                closed = java.util.Arrays.copyOf(closed, closed.length * 2);
            }
        }

        public final void moveTo(double x, double y) {
            ensure(numPoints + 1);
            subpathStarts[numSubpaths] = numPoints;
            closed[numSubpaths] = false;
            numSubpaths++;
            coords[numPoints * 2] = x;
            coords[numPoints * 2 + 1] = y;
            numPoints++;
            numTypes++;
        }

        public final void lineTo(double x, double y) {
            if (numSubpaths == 0) {
                throw new IllegalStateException("missing initial moveTo in path definition");
            }
            ensure(numPoints + 1);
            coords[numPoints * 2] = x;
            coords[numPoints * 2 + 1] = y;
            numPoints++;
            numTypes++;
        }

        public final void closePath() {
            if (numSubpaths > 0 && !closed[numSubpaths - 1]) {
                closed[numSubpaths - 1] = true;
                numTypes++;
            }
        }

        /**
         * The signed number of times a ray from (px, py) towards +x crosses the path's segments
         * (each sub-path taken as closed): +1 for a segment going up, -1 for one going down.
         */
        public final int pointCrossings(double px, double py) {
            int crossings = 0;
            for (int s = 0; s < numSubpaths; s++) {
                int start = subpathStarts[s];
                int end = s + 1 < numSubpaths ? subpathStarts[s + 1] : numPoints;
                for (int i = start + 1; i < end; i++) {
                    crossings += lineCrossings(px, py, coords[(i - 1) * 2], coords[(i - 1) * 2 + 1],
                            coords[i * 2], coords[i * 2 + 1]);
                }
                if (end - start > 1) {
                    crossings += lineCrossings(px, py, coords[(end - 1) * 2], coords[(end - 1) * 2 + 1],
                            coords[start * 2], coords[start * 2 + 1]);
                }
            }
            return crossings;
        }

        static int lineCrossings(double px, double py, double x0, double y0, double x1, double y1) {
            if ((py < y0 && py < y1) || (py >= y0 && py >= y1) || (px >= x0 && px >= x1)) {
                return 0;
            }
            int direction = y0 < y1 ? 1 : -1;
            if (px < x0 && px < x1) {
                return direction;
            }
            double crossX = x0 + (py - y0) * (x1 - x0) / (y1 - y0);
            return px < crossX ? direction : 0;
        }
    }
}
