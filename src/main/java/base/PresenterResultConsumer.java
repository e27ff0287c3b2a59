package base;

import app.payment.PlacePresenter;
import io.reactivex.rxjava3.functions.Action;

/**
 * What a screen does once its request is done, behind a kind: 22 is a saved place's deletion
 * (PlacePresenter): the place screen closes.
 */
public final class PresenterResultConsumer implements Action {
    public final int kind;
    public final Object presenter;

    public PresenterResultConsumer(int kind, Object presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void run() {
        if (kind != 22) {
            throw new IllegalStateException("PresenterResultConsumer kind " + kind + " is not known");
        }
        ((PlacePresenter) presenter).finish();
    }
}
