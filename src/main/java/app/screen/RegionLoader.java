package app.screen;

import app.api.Bounds;
import app.payment.CheckoutPresenter;

import java.util.List;
import java.util.function.Supplier;

/**
 * A region presenter's request for the card step of the payment method screen
 * (PaymentSelectPresenter: "add a card"); each get() builds the screen on the presenter's
 * registry. Kind 0: the checkout step over the wallet's cards, going on at once when the passenger
 * proceeds.
 */
public final class RegionLoader implements Supplier<Object> {
    public final RegionPresenter presenter;
    public final List<Bounds> cards;
    public final int kind;

    public RegionLoader(RegionPresenter presenter, List<Bounds> cards, int kind) {
        this.presenter = presenter;
        this.cards = cards;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind != 0) {
            throw new IllegalStateException("RegionLoader kind " + kind + " is not known");
        }
        return new CheckoutPresenter(presenter.registry, cards, false);
    }
}
