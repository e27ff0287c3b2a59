package amount;

import io.reactivex.rxjava3.core.Observable;

/**
 * What the amount screen (app.payment.AmountPresenter) works with: the source it submits the
 * entered amount to, and the stream of the amount to show.
 */
public final class AmountInteractor {
    /** Where an entered amount is submitted (the screen casts it to its source type). */
    public final Object source;
    private final Observable<?> amounts;

    public AmountInteractor(Object source, Observable<?> amounts) {
        this.source = source;
        this.amounts = amounts;
    }

    /** The amount to show, each time it changes. */
    public Observable<?> observeAmount() {
        return amounts;
    }
}
