package app.wallet.data;

/**
 * The stored region data, as the graph provides it (app.di.HomeComponent.regionStoreProvider); the
 * home screen hands it to its route repository and reads nothing of it itself.
 */
public interface RegionStore {
}
