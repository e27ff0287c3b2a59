/*
 * Loads a wallet either straight from ride options or by first fetching an account for a deep
 * link. With the constructors' argument orders, (Bounds, Money) gives kind 1 here but kind 0 in
 * ShortLinkMapper.
 */
package app.navigation;

import app.data.RideOptionsInfo;

import app.api.Bounds;
import app.api.Money;

import io.reactivex.rxjava3.functions.Function;

public final class WalletLinkMapper implements Function {
    // Set by the constructor that was used: 0 loads the account first, 1 requests directly.
    public final int kind;
    public final WalletTopUpInteractor dependencies;
    public final Bounds walletId;
    public final Money context;

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                Bounds deepLink = (Bounds) obj;
                // The fetched account goes to ShortLinkMapper kind 1, which waits for the feature
                // flags and then loads the wallet through WalletLinkResolver.
                return new io.reactivex.rxjava3.internal.operators.single.SingleFlatMap<>(dependencies.accountSource.fetch(deepLink),
                        new ShortLinkMapper(dependencies, context, walletId));
            default:
                RideOptionsInfo rideOptionsInfo = (RideOptionsInfo) obj;
                // The wallet is loaded with the bounds carried by the ride options, not those from
                // an account fetch.
                return dependencies.walletRepository.load(walletId, rideOptionsInfo.bounds, context);
        }
    }

    public WalletLinkMapper(WalletTopUpInteractor dependencies, Bounds walletId, Money context) {
        kind = 1;
        this.dependencies = dependencies;
        this.walletId = walletId;
        this.context = context;
    }

    public WalletLinkMapper(WalletTopUpInteractor dependencies, Money context, Bounds walletId) {
        kind = 0;
        this.dependencies = dependencies;
        this.context = context;
        this.walletId = walletId;
    }
}
