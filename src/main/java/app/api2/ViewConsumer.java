package app.api2;

import app.mvp.Action;
import app.passenger.main.MainView;

import java.util.function.Consumer;

/**
 * Hands an action's payload to a present view; the kind says how. Kind 25: the main screen's
 * SHOW_IN_VIEW action, whose payload (a message text) the MainView shows as it is.
 */
public final class ViewConsumer implements Consumer<Object> {
    public final int kind;
    public final Object arg;

    public ViewConsumer(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void accept(Object view) {
        switch (kind) {
            case 25:
                ((MainView) view).showMessage((String) ((Action) arg).payload);
                break;
            default:
                throw new IllegalStateException("ViewConsumer kind " + kind);
        }
    }
}
