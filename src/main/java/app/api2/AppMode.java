package app.api2;

/** The mode the app runs in: a normal session, or the demo that shows the card steps once. */
public enum AppMode {
    NORMAL, DEMO
}
