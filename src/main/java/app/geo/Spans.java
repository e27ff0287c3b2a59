package app.geo;

import app.api.Span;
import app.api.Square;

/** Limits for the map area that a camera request may show. */
public final class Spans {
    /** The smallest span the map zooms in to, in degrees on each axis (about 500 m). */
    public static final double MIN_SPAN = 0.005;
    public static final double MAX_LATITUDE_SPAN = 180.0;
    public static final double MAX_LONGITUDE_SPAN = 360.0;

    private Spans() {
    }

    /**
     * The square's span kept within what the map can show: at least MIN_SPAN on each axis (a single
     * point, span 0 or none, gets MIN_SPAN), at most the whole globe.
     */
    public static Span limit(Square square) {
        Span span = square.span;
        double latitude = span != null && span.latitude != null ? span.latitude : 0.0;
        double longitude = span != null && span.longitude != null ? span.longitude : 0.0;
        return new Span(Math.min(Math.max(latitude, MIN_SPAN), MAX_LATITUDE_SPAN),
                Math.min(Math.max(longitude, MIN_SPAN), MAX_LONGITUDE_SPAN));
    }
}
