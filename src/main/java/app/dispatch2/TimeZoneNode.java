package app.dispatch2;

/** The stream step that waits for the time zone; TaggedDispatcher moves it to STATE_TIME_ZONE_OK. */
public class TimeZoneNode extends StreamNode {
}
