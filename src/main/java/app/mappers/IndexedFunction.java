package app.mappers;

import io.reactivex.rxjava3.functions.Function;

import pix.PixAccountSetup;

/**
 * What a finished account screen tells the top-up screen (app.payment.TopUpPresenter), by kind:
 * 21 the Pix account setup (RegionPresenter.load) whether its setup went on, 22 the account's
 * contact form (app.checkout.CheckoutPresenter, RegionPresenter.refresh) whether it asked for a
 * reload. The top-up screen loads the account again after either.
 */
public final class IndexedFunction implements Function {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object screen) {
        switch (kind) {
            case 21:
                return Boolean.valueOf(((PixAccountSetup) screen).setupState != null);
            case 22:
                return Boolean.valueOf(((app.checkout.CheckoutPresenter) screen).reloadRequested);
            default:
                throw new IllegalArgumentException("IndexedFunction kind " + kind);
        }
    }
}
