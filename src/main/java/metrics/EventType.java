package metrics;

/** What an in-app messaging metric event records. */
public enum EventType {
    UNKNOWN_EVENT_TYPE,
    IMPRESSION_EVENT_TYPE,
    CLICK_EVENT_TYPE,
    DISMISS_EVENT_TYPE
}
