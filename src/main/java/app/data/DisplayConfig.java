package app.data;

/**
 * How a launch step's list is shown, as the app's configuration holds it
 * (app.comms.ObjectFactory kind 3 hands it to the step's ListPresenter). No caller reads a field of
 * it yet.
 */
public final class DisplayConfig {
}
