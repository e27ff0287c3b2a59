package app.events;

import io.reactivex.rxjava3.functions.Function;

/**
 * Maps a location event behind a kind: 3 takes a failed location request (the session's location
 * events) to the reason that the location provider gave.
 */
public final class EventFilters implements Function<Object, Object> {
    public final int kind;

    public EventFilters(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object event) {
        if (kind != 3) {
            throw new IllegalStateException("EventFilters kind " + kind + " is not known");
        }
        if (event instanceof Throwable) {
            String message = ((Throwable) event).getMessage();
            return message != null ? message : event.getClass().getSimpleName();
        }
        return String.valueOf(event);
    }
}
