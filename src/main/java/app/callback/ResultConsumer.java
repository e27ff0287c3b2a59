package app.callback;

import app.actions.PlacesAction;
import app.payment.PlacesPresenter;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Hands a loaded result to the screen that asked for it; kind picks which. 3: the saved places
 * (PlacesPresenter.observeState, after they are kept in places) are shown as its list.
 */
public final class ResultConsumer implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public ResultConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        if (kind != 3) {
            throw new IllegalStateException("Unknown result consumer kind " + kind);
        }
        ((PlacesPresenter) target).emit(PlacesAction.Type.SET_PLACES, value);
    }
}
