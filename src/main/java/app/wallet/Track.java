package app.wallet;

import app.api.Bounds;

/** A wallet as WalletRepository lists it; WalletTopUpInteractor finds one by its company id. */
public class Track {
    public Bounds id;

    /** The wallet's balance in each of its currencies (TopUpPresenter shows the one of its region). */
    public final java.util.Map<app.api.Currency, app.api.Money> balances = new java.util.HashMap<>();

    public Track(Bounds id) {
        this.id = id;
    }

    /** The balance in the currency; null when the wallet holds none in it. */
    public app.api.Money balanceIn(app.api.Currency currency) {
        return balances.get(currency);
    }
}
