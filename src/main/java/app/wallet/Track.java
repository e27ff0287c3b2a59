package app.wallet;

import app.api.Bounds;

/** A wallet as WalletRepository lists it; WalletTopUpInteractor finds one by its company id. */
public class Track {
    public Bounds id;

    public Track(Bounds id) {
        this.id = id;
    }
}
