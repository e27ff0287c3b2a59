package flow;

import java.util.function.Supplier;

import app.cards.ui.CardsPresenter;
import app.screen.RegionPresenter;
import work.WorkRequest;

/**
 * Builds the screen a region presenter's request opens from a payment job (the factory of
 * buildMaybe and its other names). Kind 5 (the trip payment screen's "pay by card" without a
 * chosen card): the card list, offered the cards of the job.
 */
public final class RequestSupplier implements Supplier {
    public final int kind;
    public final RegionPresenter presenter;
    public final WorkRequest request;

    public RequestSupplier(int kind, RegionPresenter presenter, WorkRequest request) {
        this.kind = kind;
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public final Object get() {
        switch (kind) {
            default:
                return new CardsPresenter(presenter.registry, request.cards);
        }
    }
}
