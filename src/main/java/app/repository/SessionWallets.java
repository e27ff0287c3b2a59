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

import java.util.ArrayList;
import java.util.Collection;

/**
 * The passenger's wallets and payment methods as the server last sent them (none before the
 * first answer), kept for whoever follows them; a wallet is looked up among the kept ones, and a
 * top-up goes to the server as a WalletTopUpRequest over the session's client. The wallets come
 * in the server's app.api2.WalletList (onPush); no message names a payment into a wallet by
 * another method than a card, so the top-up accounts have no payment service.
 */
public final class SessionWallets implements WalletRepository, MethodRepository {
    public final ApiClient api;
    public final BehaviorSubject<Collection<Track>> wallets = BehaviorSubject.create();
    public final BehaviorSubject<Collection<WalletAccount>> methods = BehaviorSubject.create();

    public SessionWallets(ApiClient api) {
        this.api = api;
    }

    /** A message the server sent on the session: a list of the wallets is kept, wallets and accounts. */
    public void onPush(app.protocol.Message message) {
        if (message instanceof app.api2.WalletList) {
            saveMethods(((app.api2.WalletList) message).accounts(null));
            saveWallets(((app.api2.WalletList) message).tracks());
        }
    }

    /** Keeps the wallets of the server's answer (a new collection) and tells the observers. */
    public void saveWallets(Collection<Track> sent) {
        Collection<Track> copy = new ArrayList<>(sent);
        wallets.onNext(copy);
    }

    /** Keeps the payment methods of the server's answer and tells the observers. */
    public void saveMethods(Collection<WalletAccount> sent) {
        methods.onNext(new ArrayList<>(sent));
    }

    @Override
    public Observable<Collection<Track>> observeWallets() {
        return wallets.hide();
    }

    /** The wallets as they change, the kept ones first (a screen opened after the server sent them picks from them). */
    @Override
    public Observable<?> observeChanges() {
        return wallets.hide();
    }

    @Override
    public Observable<Collection<WalletAccount>> observeMethods() {
        return methods.hide();
    }

    /**
     * The kept wallet with the id, once the wallets are known: a wallet's lookup
     * (api.CreateWalletResult) that failed when none has it.
     */
    @Override
    public Single<?> findByBounds(Bounds bounds) {
        return wallets.firstOrError().map(kept -> WalletTopUpInteractor.findByCompanyId(bounds, kept))
                .map(found -> new api.CreateWalletResult(found.isPresent(), found.isPresent() ? new model.Wallet(((Track) found.get()).id) : null));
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

    /** A top-up sent to the server; its answer is the top-up's payment (app.api2.TopUpPayment, read as an app.profile.ProfileInfo). */
    private Single<?> topUp(Bounds walletId, Bounds cardId, Money amount, String cvv) {
        WalletTopUpRequest request = new WalletTopUpRequest();
        request.walletId = walletId;
        request.cardId = cardId;
        request.money = amount;
        request.cvv = cvv;
        return api.send(request);
    }
}
