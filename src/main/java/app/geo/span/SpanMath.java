package app.geo.span;

import app.api.Span;
import app.api.Square;

/**
 * Span arithmetic for the map camera. spanFor gives the span that shows a box with a margin around
 * it: the box's own span grown by MARGIN on each side, and never smaller than MIN_SPAN degrees, so
 * that a box around one point (span 0) still shows its surroundings.
 */
public final class SpanMath {
    /** The margin on each side, as a share of the box's span. */
    public static final double MARGIN = 0.1;
    /** The smallest span shown, in degrees (about 500 m of latitude). */
    public static final double MIN_SPAN = 0.005;

    private SpanMath() {
    }

    public static Span spanFor(Square bounds) {
        Span span = bounds.span;
        double latitude = span == null || span.latitude == null ? 0 : span.latitude;
        double longitude = span == null || span.longitude == null ? 0 : span.longitude;
        return new Span(grow(latitude), grow(longitude));
    }

    private static double grow(double degrees) {
        return Math.max(MIN_SPAN, Math.abs(degrees) * (1 + 2 * MARGIN));
    }
}
