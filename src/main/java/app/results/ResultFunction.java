package app.results;

import app.billing.PaymentMethod;
import app.payment.WalletTopUpPresenter;
import app.profile.ProfileInfo;
import app.viewstate.PaymentInfoState;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

/**
 * Goes on after a payment's confirmation page behind a kind: 7 is a card top-up's 3-D Secure page
 * (WalletTopUpPresenter): a passed check (true) gives the top-up's payment profile, anything else
 * shows the top-up error and ends the top-up with nothing.
 */
public final class ResultFunction implements Function<Object, Maybe<ProfileInfo>> {
    public final WalletTopUpPresenter presenter;
    public final ProfileInfo profile;
    public final PaymentMethod method;
    public final int kind;

    public ResultFunction(WalletTopUpPresenter presenter, ProfileInfo profile, PaymentMethod method, int kind) {
        this.presenter = presenter;
        this.profile = profile;
        this.method = method;
        this.kind = kind;
    }

    @Override
    public Maybe<ProfileInfo> apply(Object passed) {
        if (kind != 7) {
            throw new IllegalStateException("ResultFunction kind " + kind + " is not known");
        }
        if (Boolean.TRUE.equals(passed)) {
            return Maybe.just(profile);
        }
        presenter.emit(PaymentInfoState.Event.SHOW_ERROR_ON_TOP_UP);
        return Maybe.empty();
    }
}
