package callbacks;

import app.api.Bounds;
import app.payment.HomePresenter;

import java.util.List;
import java.util.function.Predicate;

/**
 * Tells whether a card top-up may go on with the card methods it is offered, by kind: 3 (the home
 * screen's delivery top-up) when the home screen's deal checker knows one of them.
 */
public final class TopUpCallback implements Predicate<Object> {
    public final int kind;
    public final HomePresenter presenter;

    public TopUpCallback(int kind, HomePresenter presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public boolean test(Object methods) {
        if (kind != 3) {
            throw new IllegalStateException("TopUpCallback kind " + kind + " is not known");
        }
        return presenter.networkState.containsAny((List<Bounds>) methods);
    }
}
