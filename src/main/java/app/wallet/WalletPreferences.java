package app.wallet;

import domain.Preferences;

/**
 * The preferences that record whether the wallet onboarding was completed (the key
 * "ONBOARDING_WALLET_KEY" holds a string once it was; the home and menu screens read it).
 */
public final class WalletPreferences {
    public final Preferences preferences;

    public WalletPreferences(Preferences preferences) {
        this.preferences = preferences;
    }
}
