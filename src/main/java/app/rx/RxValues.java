package app.rx;

import app.state.BaseState;

/**
 * Reads the value that a state holder holds now, without subscribing to it.
 */
public final class RxValues {

    private RxValues() {
    }

    /** The value last given to the state's updateState. */
    public static <T> T currentValue(BaseState<T> state) {
        return state.currentValue;
    }
}
