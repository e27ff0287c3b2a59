package cards;

import geometry.Position;
import io.reactivex.rxjava3.functions.Function;
import location.Coordinates;

/**
 * Steps of app.di.DispatchTask, picked by kind. 5: the position picked for the home map (the
 * device's Coordinates or the map state's own position) is resolved to a geometry.Position, the
 * map state's kind of position; anything else (Coordinates.EMPTY, a partial position) is "no
 * position yet", Coordinates.EMPTY. 16: the account details a submission gave (the argument) over
 * those stored for the account (data.DataRequest.over).
 */
public final class CardTask implements Function<Object, Object> {
    public final int kind;
    public final Object argument;

    public CardTask(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 5:
                // argument is the MapState whose positions were combined with the device's.
                if (value instanceof Coordinates) {
                    Coordinates coordinates = (Coordinates) value;
                    if (coordinates.first == null || coordinates.second == null) {
                        return Coordinates.EMPTY;
                    }
                    return new Position(coordinates.first, coordinates.second);
                }
                if (value instanceof Position) {
                    return value;
                }
                return Coordinates.EMPTY;
            case 16:
                return ((data.DataRequest) argument).over((data.DataRequest) value);
            default:
                throw new IllegalStateException("CardTask kind " + kind + " is unknown");
        }
    }
}
