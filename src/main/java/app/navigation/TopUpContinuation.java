package app.navigation;

import app.api.Bounds;
import app.api.Money;
import app.payment.PageInfo;
import app.payment2.CardDisplay;
import app.profile.ProfileInfo;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * The step after a top-up was created (WalletTopUpInteractor.requestTopUp): a payment that goes on
 * through linked pages is handed to LinkedPagesLoader (the payment router opens its pages or
 * requests the top-up again); any other payment is the result as it is.
 */
public final class TopUpContinuation implements Function<Object, SingleSource<ProfileInfo>> {
    public final WalletTopUpInteractor interactor;
    public final Bounds walletId;
    public final CardDisplay method;
    public final Money amount;
    public final String phoneNumber;

    public TopUpContinuation(WalletTopUpInteractor interactor, Bounds walletId, CardDisplay method, Money amount, String phoneNumber) {
        this.interactor = interactor;
        this.walletId = walletId;
        this.method = method;
        this.amount = amount;
        this.phoneNumber = phoneNumber;
    }

    @Override
    @SuppressWarnings("unchecked")
    public SingleSource<ProfileInfo> apply(Object payment) throws Throwable {
        if (payment instanceof PageInfo) {
            return (SingleSource<ProfileInfo>) new LinkedPagesLoader(interactor, walletId, method, amount, phoneNumber).apply(payment);
        }
        return Single.just((ProfileInfo) payment);
    }
}
