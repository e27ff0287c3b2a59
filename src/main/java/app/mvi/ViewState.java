package app.mvi;

/**
 * A state of a screen part that a StateRenderer shows in its StateView (the details and summary
 * contents of MultiFunction2 kinds 11 and 12). The renderer reads the concrete state's fields.
 */
public interface ViewState {
}
