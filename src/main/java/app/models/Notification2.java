package app.models;

import app.api.Bounds;

/**
 * A notification about one card; WalletStateCoordinator lets through only those for its initial card.
 * It is an item with its source (tracks.SourcedItem: a wallet, whose source is the wallet itself,
 * and its balances as entries).
 */
public class Notification2 extends tracks.SourcedItem {
    public Bounds card;

    public Notification2(Bounds card) {
        super(null, null, null);
        this.card = card;
    }
}
