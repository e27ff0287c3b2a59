package app.wallet.data;

/**
 * Where a screen reads the wallet's server updates from (HomePresenter's wallet service, the
 * app.callbacks.ConfigWrapper over the API client).
 */
public interface WalletSource {
}
