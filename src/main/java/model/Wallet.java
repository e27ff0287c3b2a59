package model;

import app.api.Bounds;

/** A wallet the server created for the passenger (CreateWalletResult); coupons are activated on it. */
public final class Wallet {
    public final Bounds id;

    public Wallet(Bounds id) {
        this.id = id;
    }
}
