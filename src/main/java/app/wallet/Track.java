package app.wallet;

import app.api.Bounds;
import app.api.Money;

import java.util.List;

/**
 * A wallet as WalletRepository lists it; WalletTopUpInteractor finds one by its company id. It holds
 * the wallet's amounts (a negative one is a debt the home screen offers to top up), and the money of
 * such a top-up comes from this wallet (from).
 */
public class Track extends Notification2 {
    public Bounds id;

    /** The wallet's balance in each of its currencies (TopUpPresenter shows the one of its region). */
    public final java.util.Map<app.api.Currency, app.api.Money> balances = new java.util.HashMap<>();

    public Track(Bounds id) {
        this(id, null);
    }

    public Track(Bounds id, List<Money> amounts) {
        super(amounts);
        this.id = id;
        this.from = id;
        this.card = id;
        // As an item with a source (the home screen's balance merges the wallets' entries): the
        // wallet's id and its amounts, each owned by its currency.
        this.source = id;
        for (Money amount : this.amounts) {
            this.entries.add(new api.RunningTrip(amount.currency, amount.amount));
        }
    }

    /** The balance in the currency; null when the wallet holds none in it. */
    public app.api.Money balanceIn(app.api.Currency currency) {
        return balances.get(currency);
    }
}
