package app.dispatch2;

import app.api.Point;

/**
 * The stream step that waits for the time zone of a point (TaskDispatcher's time-zone requester);
 * TaggedDispatcher moves it to STATE_TIME_ZONE_OK once the zone is known, TimezoneDispatcher when
 * the device's zone stands in after a failed request.
 */
public class TimeZoneNode extends StreamNode {
    /** The point whose time zone is asked for; null once a request for it failed. */
    public Point point;
}
