package app.track;

import app.api.Bounds;

/**
 * A merchant (a company) that a wallet can be created for: the wallet screen
 * (app.payment.WalletPresenter2.merchants) offers them when the user chooses the company.
 */
public class Track {
    public final Bounds id;
    public final String name;

    public Track(Bounds id, String name) {
        this.id = id;
        this.name = name;
    }
}
