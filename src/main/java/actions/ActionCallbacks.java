package actions;

import app.payment.StopsListPresenter;
import io.reactivex.rxjava3.functions.Action;

/** What a screen does once a step completes, by kind: 27, the stops list's demo was shown, so the list is shown again. */
public final class ActionCallbacks implements Action {
    public final int kind;
    public final Object target;

    public ActionCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind != 27) {
            throw new IllegalStateException("ActionCallbacks kind " + kind + " is not known");
        }
        ((StopsListPresenter) target).refreshStopsList();
    }
}
