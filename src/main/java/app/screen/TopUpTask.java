package app.screen;

import app.model.ModelHolder;
import app.payment.TopUpPresenter;
import app.payment.WalletTopUpPresenter;

import java.util.function.Supplier;

/**
 * A region presenter's request for a wallet top-up screen over the top-up being made (its
 * ModelHolder); each get() builds the screen on the presenter's registry. Kind 1, a top-up by no
 * method the customer picked (PaymentMethod.NONE): its confirmation, for the holder's amount; kind
 * 0, a picked method: the top-up amount screen.
 */
public final class TopUpTask implements Supplier<Object> {
    public final RegionPresenter presenter;
    public final ModelHolder topUp;
    public final int kind;

    public TopUpTask(RegionPresenter presenter, ModelHolder topUp, int kind) {
        this.presenter = presenter;
        this.topUp = topUp;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                // The amount screen reads the top-up by its own names: the region of the chosen
                // channel's currency and that currency (its card's, CardHandler 0), the wallet topped up (its balance and limit) and the sources
                // of the wallet's account.
                if (topUp.region == null && topUp.selection != null) {
                    topUp.region = app.currency.CurrencyRegionMapper.toRegion(app.api.Currency.valueOf(topUp.selection.code));
                }
                if (topUp.currency == null && topUp.region != null) {
                    topUp.currency = app.currency.CurrencyRegionMapper.toCurrency(topUp.region);
                }
                if (topUp.from == null) {
                    topUp.from = topUp.walletId;
                }
                if (topUp.to == null) {
                    topUp.to = topUp.walletId;
                }
                // The confirmation looks the wallet up by it.
                if (topUp.pickupBounds == null) {
                    topUp.pickupBounds = topUp.walletId;
                }
                if (topUp.track == null && topUp.account != null) {
                    topUp.track = ModelHolder.PaymentSources.of(topUp.account);
                }
                return new TopUpPresenter(presenter.registry, topUp);
            case 1:
                return new WalletTopUpPresenter(presenter.registry, topUp, null, topUp.amount);
            default:
                throw new IllegalStateException("TopUpTask kind " + kind + " is not known");
        }
    }
}
