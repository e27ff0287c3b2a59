package streams;

import actions.RideAction;
import io.reactivex.rxjava3.functions.Function;

/**
 * Turns a screen's clicks into its intents, by kind: 8 (the ride screen's phase button) asks to
 * call the company that runs the ride.
 */
public final class StreamMapper implements Function<Object, Object> {
    public final int kind;
    public final Object owner;

    public StreamMapper(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object apply(Object click) {
        switch (kind) {
            case 8:
                return new RideAction(RideAction.Type.CALL_TO_COMPANY);
            default:
                throw new IllegalArgumentException("StreamMapper kind " + kind);
        }
    }
}
