package app.dispatch2;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * What the time-zone requester (TimeZoneNode) is told of a zone, by kind. Kind 1: the device's own
 * zone (id, offset) stands in after the request failed, so the requester has its zone all the
 * same and moves to STATE_TIME_ZONE_OK.
 */
public final class TimezoneDispatcher implements Consumer<Object> {
    public final TimeZoneNode requester;
    public final int kind;

    public TimezoneDispatcher(TimeZoneNode requester, int kind) {
        this.requester = requester;
        this.kind = kind;
    }

    @Override
    public void accept(Object zone) {
        if (kind != 1) {
            throw new IllegalArgumentException("No time-zone handling of kind " + kind);
        }
        requester.moveToState("STATE_TIME_ZONE_OK");
    }
}
