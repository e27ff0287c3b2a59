package pricing;

import store.FareStore;

/** Where the order screen reads its fares from (app.order.OrderPresenter.onEnter). */
public final class FareSource {
    public final FareStore store;

    public FareSource(FareStore store) {
        this.store = store;
    }
}
