package app.repository;

import app.api.Bounds;
import app.api.Money;
import app.wallet.Track;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.Collection;

/**
 * The passenger's wallets on the server: the wallets as last sent (a new collection on each
 * change) and each change itself, one wallet looked up by its bounds or loaded for an amount, and
 * a top-up of a wallet from a company's account (with the payment token, or null) or with a link
 * back into the app.
 */
public interface WalletRepository {

    Observable<Collection<Track>> observeWallets();

    Observable<?> observeChanges();

    Single<?> findByBounds(Bounds bounds);

    Single<?> load(Bounds walletId, Bounds bounds, Money amount);

    Single<?> createTopUp(Money amount, Bounds companyId, Bounds accountId, String token);

    /**
     * A top-up of the wallet for a customer that carries a link back into the app (the page to
     * open when the payment is done), for the payment pages that leave the app.
     */
    Single<?> requestWithLink(Money amount, Bounds walletId, Bounds customerId, String link);
}
