package app.wallet;

import domain.Preferences;

/**
 * The app-wide wallet state that outlives a screen (CoreComponent.walletManager): the settings
 * store in which the wallet onboarding records that it was completed ("ONBOARDING_WALLET_KEY").
 */
public final class WalletManager {
    public final Preferences preferences;

    public WalletManager(Preferences preferences) {
        this.preferences = preferences;
    }
}
