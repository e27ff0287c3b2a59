package app.models;

import app.api.Bounds;

/** A notification about one card; WalletStateCoordinator lets through only those for its initial card. */
public class Notification2 {
    public Bounds card;

    public Notification2(Bounds card) {
        this.card = card;
    }
}
