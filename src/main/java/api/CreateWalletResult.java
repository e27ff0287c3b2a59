package api;

import model.Wallet;

/**
 * The outcome of setting up the user's wallet, or of looking it up among the session's
 * (app.repository.SessionWallets.findByBounds): whether it worked, and the wallet when it did; as
 * an app.api2.FlaggedValue, the wallet's id when there is one.
 */
public final class CreateWalletResult extends app.api2.FlaggedValue {
    public final boolean success;
    public final Wallet wallet;

    public CreateWalletResult(boolean success, Wallet wallet) {
        super(success && wallet != null, wallet != null ? wallet.id : null);
        this.success = success;
        this.wallet = wallet;
    }
}
