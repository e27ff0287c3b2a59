package app.repository;

import app.api.Bounds;
import app.api.Money;
import app.api.WalletTopUpRequest;
import app.client.ApiClient;
import app.navigation.WalletTopUpInteractor;
import app.wallet.Track;
import app.wallet.WalletAccount;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The passenger's wallets and payment methods as the server last sent them (none before the
 * first answer), kept for whoever follows them; a wallet is looked up among the kept ones, and a
 * top-up goes to the server as a WalletTopUpRequest over the session's client.
 */
public final class SessionWallets implements WalletRepository, MethodRepository {
    public final ApiClient api;
    public final BehaviorSubject<Collection<Track>> wallets = BehaviorSubject.create();
    public final PublishSubject<Collection<Track>> changes = PublishSubject.create();
    public final BehaviorSubject<Collection<WalletAccount>> methods = BehaviorSubject.create();

    public SessionWallets(ApiClient api) {
        this.api = api;
    }

    /** Keeps the wallets of the server's answer (a new collection) and tells the observers. */
    public void saveWallets(Collection<Track> sent) {
        Collection<Track> copy = new ArrayList<>(sent);
        wallets.onNext(copy);
        changes.onNext(copy);
    }

    /** Keeps the payment methods of the server's answer and tells the observers. */
    public void saveMethods(Collection<WalletAccount> sent) {
        methods.onNext(new ArrayList<>(sent));
    }

    @Override
    public Observable<Collection<Track>> observeWallets() {
        return wallets.hide();
    }

    @Override
    public Observable<?> observeChanges() {
        return changes.hide();
    }

    @Override
    public Observable<Collection<WalletAccount>> observeMethods() {
        return methods.hide();
    }

    /** The kept wallet with the id (an empty Optional when none has it), once the wallets are known. */
    @Override
    public Single<?> findByBounds(Bounds bounds) {
        return wallets.firstOrError().map(kept -> WalletTopUpInteractor.findByCompanyId(bounds, kept));
    }

    @Override
    public Single<?> load(Bounds walletId, Bounds bounds, Money amount) {
        return topUp(walletId, bounds, amount, null);
    }

    @Override
    public Single<?> createTopUp(Money amount, Bounds companyId, Bounds accountId, String token) {
        return topUp(companyId, accountId, amount, token);
    }

    @Override
    public Single<?> requestWithLink(Money amount, Bounds walletId, Bounds customerId, String link) {
        return topUp(walletId, customerId, amount, null);
    }

    private Single<?> topUp(Bounds walletId, Bounds cardId, Money amount, String cvv) {
        WalletTopUpRequest request = new WalletTopUpRequest();
        request.walletId = walletId;
        request.cardId = cardId;
        request.money = amount;
        request.cvv = cvv;
        return api.send(request);
    }
}
