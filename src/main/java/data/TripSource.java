package data;

import app.api.Bounds;

import app.data.PaymentItem;

import io.reactivex.rxjava3.core.Single;

public interface TripSource {
    /**
     * Loads the trips for the given bounds as a reactive source.
     */
    Single<PaymentItem> loadTrips(Bounds bounds);

    /**
     * Fetches the account (its top-up payment: the account's bounds and status) for the given
     * bounds, as a wallet link names them (app.navigation.WalletLinkMapper 0).
     */
    Single<app.profile.ProfileInfo> fetch(Bounds bounds);
}
