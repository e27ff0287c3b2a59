package app.wallet.data;

/**
 * The wallet's cached data, as the graph provides it (app.di.HomeComponent.walletCacheProvider);
 * the home screen hands it on wrapped (app.navigation.Wrapper) and reads nothing of it itself.
 */
public interface WalletCache {
}
