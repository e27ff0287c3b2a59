package app.data;

import app.api.Bounds;

/**
 * The ride options kept for one key (the receipt cache, ShopStore, keeps one per key): the account
 * bounds a wallet request is made for (WalletLinkMapper) and the value read out of it
 * (MultiFunctionAdapter kind 13).
 */
public final class RideOptionsInfo {
    public final Bounds key;
    public Bounds bounds;
    public String value;

    public RideOptionsInfo(Bounds key, Bounds bounds, String value) {
        this.key = key;
        this.bounds = bounds;
        this.value = value;
    }
}
