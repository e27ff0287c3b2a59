package relay;

import selection.SelectionRelay;

/** Reads what a session's relay holds now (app.order.OrderPresenter). */
public final class RelayValues {

    private RelayValues() {
    }

    /** The relay's current value, or null when it holds none yet. */
    public static <T> T valueOf(SelectionRelay<T> relay) {
        return relay.value();
    }
}
