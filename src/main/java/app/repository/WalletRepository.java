package app.repository;

import app.wallet.Track;

import io.reactivex.rxjava3.core.Observable;

import java.util.Collection;

/** The passenger's wallets, as the server last sent them; a new collection on each change. */
public interface WalletRepository {

    Observable<Collection<Track>> observeWallets();
}
