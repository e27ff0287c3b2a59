package handlers;

import app.ui.PaymentScreen;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Logs, with the screen's logger, a failure of a screen's request that the screen goes on without;
 * kind picks the screen. 7: TripOptionsPresenter's trip proposal (its four steps).
 */
public final class ErrorHandler implements Consumer<Throwable> {
    public final int kind;
    public final Object target;

    public ErrorHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Throwable error) {
        switch (kind) {
            case 7:
                ((PaymentScreen<?, ?, ?>) target).logger.error("Can't get the trip proposal.", error);
                break;
            default:
                throw new IllegalStateException("ErrorHandler kind " + kind + " is not known");
        }
    }
}
