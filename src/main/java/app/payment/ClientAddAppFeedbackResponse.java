package app.payment;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * What the promo code search does once the screen of a referral's target was shown (ReferralConsumer
 * kind 0 opens it through the router), by kind: 1 closes the search, its code having been used.
 */
public final class ClientAddAppFeedbackResponse implements Consumer<Object> {
    public final SearchOrderPresenter presenter;
    public final int kind;

    public ClientAddAppFeedbackResponse(SearchOrderPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        if (kind != 1) {
            throw new IllegalStateException("ClientAddAppFeedbackResponse kind " + kind + " is not known");
        }
        presenter.finish();
    }
}
