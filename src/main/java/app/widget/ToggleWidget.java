package app.widget;

/**
 * An on/off switch: shows the value it is given and reports the user's flips.
 */
public interface ToggleWidget extends ObservableWidget<Boolean>, ValueReceiver<Boolean> {
}
