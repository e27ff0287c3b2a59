package mappers;

import app.api.Point;
import app.geo.util.Pair2;

import java.util.function.Function;

import quotes.PriceQuote;

/**
 * The estimate's mappings, by kind: kind 2 turns a route point into its (latitude, longitude)
 * pair for the polyline encoder; kind 12 takes the route that a price quote is for.
 */
public final class MapDispatcher implements Function<Object, Object> {
    public final int kind;

    public MapDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 2: {
                Point point = (Point) value;
                return new Pair2<Object, Object>(point.latitude, point.longitude);
            }
            case 12:
                return ((PriceQuote) value).route;
            default:
                throw new IllegalArgumentException("No mapping of kind " + kind);
        }
    }
}
