package support;

import app.state.BaseState;

/** Reads a piece of order state's current value. */
public final class StateAccess {
    private StateAccess() {
    }

    public static Object current(BaseState<?> state) {
        return state.currentValue;
    }
}
