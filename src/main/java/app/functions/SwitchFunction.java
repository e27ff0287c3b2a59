package app.functions;

import app.suggest.Waypoint;
import app.geo.util.RouteRequest;
import app.places.PlacesPresenter;

import java.util.function.Function;

/**
 * Conversions of the saved places screen, picked by kind. 9: a saved waypoint becomes its list
 * row, named and addressed through the screen's route request.
 */
public final class SwitchFunction implements Function<Object, Object> {
    public final int kind;
    public final RouteRequest routeRequest;

    public SwitchFunction(int kind, RouteRequest routeRequest) {
        this.kind = kind;
        this.routeRequest = routeRequest;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 9) {
            throw new IllegalStateException("Unknown conversion kind " + kind);
        }
        return new PlacesPresenter.PlaceItem((Waypoint) value, routeRequest);
    }
}
