package app.loaders;

import app.payment3.PaymentOrder;
import app.screen.RegionPresenter;
import app.transactions.TransactionDetailsPresenter;

import java.util.function.Supplier;

/**
 * Builds a screen for one item on the region's registry: kind 4 is a wallet transaction's details
 * (app.payment.FilterPresenter, the transaction tapped in the list).
 */
public final class ScreenLoader implements Supplier {
    public final int kind;
    public final RegionPresenter region;
    public final Object item;

    public ScreenLoader(int kind, RegionPresenter region, Object item) {
        this.kind = kind;
        this.region = region;
        this.item = item;
    }

    @Override
    public Object get() {
        if (kind == 4) {
            return new TransactionDetailsPresenter(region.registry, (PaymentOrder) item);
        }
        throw new IllegalArgumentException("ScreenLoader kind " + kind);
    }
}
