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

    public Track(Bounds id) {
        this(id, null);
    }

    public Track(Bounds id, List<Money> amounts) {
        super(amounts);
        this.id = id;
        this.from = id;
    }
}
