package api;

import model.Wallet;

/** The outcome of setting up the user's wallet: whether it worked, and the wallet when it did. */
public final class CreateWalletResult {
    public final boolean success;
    public final Wallet wallet;

    public CreateWalletResult(boolean success, Wallet wallet) {
        this.success = success;
        this.wallet = wallet;
    }
}
