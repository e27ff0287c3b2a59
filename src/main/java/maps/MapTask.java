package maps;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;

import location.Coordinates;

/**
 * The home map's steps while the position asked for is incomplete (app.di.DispatchTask 16); kind
 * picks which. 1: one of the two streams the device tracker follows, the map's positions as they
 * settle. 0: combines the map's position with the device's location from the tracker: the device's
 * location when it is known, else the map's position.
 */
public final class MapTask implements Function<Object, Object>, BiFunction<Object, Object, Object> {
    public final int kind;

    public MapTask(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object position) {
        switch (kind) {
            case 1:
                return position;
            default:
                throw new IllegalStateException("MapTask kind " + kind + " takes two values");
        }
    }

    @Override
    public Object apply(Object position, Object device) {
        switch (kind) {
            case 0:
                return device != Coordinates.EMPTY && device != null ? device : position;
            default:
                throw new IllegalStateException("MapTask kind " + kind + " takes one value");
        }
    }
}
