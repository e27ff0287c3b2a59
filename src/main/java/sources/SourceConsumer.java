package sources;

import app.payment.MenuPresenter;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Takes a value into a presenter behind a kind: 26 is the side menu's promo code ("" when the
 * passenger has none), which its RECOMMEND item shares.
 */
public final class SourceConsumer implements Consumer<Object> {
    public final int kind;
    public final Object presenter;

    public SourceConsumer(int kind, Object presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        if (kind != 26) {
            throw new IllegalStateException("SourceConsumer kind " + kind + " is not known");
        }
        String code = (String) value;
        ((MenuPresenter) presenter).promoCode = code.isEmpty() ? null : code;
    }
}
