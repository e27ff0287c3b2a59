package app.topup;

import app.api.Bounds;
import app.api.Money;
import app.navigation.WalletTopUpInteractor;
import app.profile.ProfileInfo;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * The last step of a top-up order, by kind. Kind 10 (WalletTopUpInteractor.createTopUpOrder): the
 * payment the server created for the top-up is the result; anything else fails the order.
 */
public final class TopUpMapper implements Function<Object, SingleSource<ProfileInfo>> {
    public final WalletTopUpInteractor interactor;
    public final Bounds walletId;
    public final Money amount;
    public final int kind;

    public TopUpMapper(WalletTopUpInteractor interactor, Bounds walletId, Money amount, int kind) {
        this.interactor = interactor;
        this.walletId = walletId;
        this.amount = amount;
        this.kind = kind;
    }

    @Override
    public SingleSource<ProfileInfo> apply(Object payment) {
        switch (kind) {
            case 10:
                if (payment instanceof ProfileInfo) {
                    return Single.just((ProfileInfo) payment);
                }
                return Single.error(new IllegalStateException("No payment for the top-up of " + amount.amount + " into wallet " + walletId));
            default:
                throw new IllegalArgumentException("No top-up step of kind " + kind);
        }
    }
}
