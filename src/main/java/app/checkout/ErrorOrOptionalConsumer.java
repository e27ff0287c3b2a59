/*
 * Handles both outcomes for CheckoutPresenter's subscriptions, chosen by kind. Kind 0 receives a
 * Throwable and logs it wrapped in an IllegalStateException. Any other kind receives an Optional,
 * and a present value is passed to an UpdatePushTokenToStringBody of kind 15 for the presenter.
 */
package app.checkout;

import app.api.UpdatePushTokenToStringBody;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Optional;

public final class ErrorOrOptionalConsumer implements Consumer {
    public final int kind;
    public final CheckoutPresenter presenter;

    public ErrorOrOptionalConsumer(CheckoutPresenter checkoutPresenter, int kind) {
        this.kind = kind;
        this.presenter = checkoutPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // The kind must match what the stream delivers; otherwise the cast throws
        // ClassCastException.
        int i = this.kind;
        CheckoutPresenter checkoutPresenter = this.presenter;
        switch (i) {
            case 0:
                Throwable th = (Throwable) obj;
                IllegalStateException illegalStateException = new IllegalStateException("Error getting mtn account", th);
                checkoutPresenter.logger.error(illegalStateException);
                return;
            default:
                Optional optional = (Optional) obj;
                optional.ifPresent(new UpdatePushTokenToStringBody(15, checkoutPresenter));
                return;
        }
    }
}
