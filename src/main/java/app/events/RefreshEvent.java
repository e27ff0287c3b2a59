package app.events;

/** Asks the screen to load its content again. */
public final class RefreshEvent {
}
