package app.messages;

/** The server events that a part of the app registers a handler for on the API client. */
public enum EventType {
    RADAR_DRIVER,
    COUPON
}
