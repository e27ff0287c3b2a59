package app.ledger;

import app.api.Bounds;
import app.driver.TripRepository;
import app.geo.util.Pair2;
import app.payment3.PaymentCategory;
import app.payment3.PaymentOrder;
import app.schedulers.AppSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The wallets' transactions of the session (the wallet history's TransactionLookup) over the
 * server's client (app.driver.TripRepository): a refresh asks the server for a wallet's
 * transactions (WalletTransactionsRequest), and the last ones the server sent for each wallet are
 * kept and handed on by category. A wallet that none were sent for yet is asked for when its
 * transactions are first followed.
 */
public final class WalletTransactions implements TransactionLookup {
    public final TripRepository repository;
    /** The transactions the server sent last, by wallet id. */
    public final BehaviorSubject<Map<Bounds, List<PaymentOrder>>> byWallet = BehaviorSubject.createDefault(new HashMap<>());
    public final Disposable subscription;

    public WalletTransactions(TripRepository repository) {
        this.repository = repository;
        subscription = repository.getTripMap().subscribe(this::keep);
    }

    private synchronized void keep(Pair2<Bounds, List<PaymentOrder>> sent) {
        Map<Bounds, List<PaymentOrder>> kept = new HashMap<>(byWallet.getValue());
        kept.put(sent.first, sent.second);
        byWallet.onNext(kept);
    }

    @Override
    public Completable refresh(Bounds user) {
        return repository.deleteTrip(user);
    }

    @Override
    public Observable<Map<Long, List<PaymentOrder>>> filterBy(Bounds user, PaymentCategory category) {
        Completable load = byWallet.getValue().containsKey(user) ? Completable.complete() : refresh(user);
        return byWallet.filter(kept -> kept.containsKey(user))
                .map(kept -> byMonth(kept.get(user), category))
                .mergeWith(load.toObservable())
                .observeOn(AppSchedulers.main);
    }

    /**
     * The orders of the category (ANY: all), newest first, under their month: the months since
     * January of this year (0 is January, -1 last December), newest month first.
     */
    public static Map<Long, List<PaymentOrder>> byMonth(List<PaymentOrder> orders, PaymentCategory category) {
        List<PaymentOrder> newestFirst = new ArrayList<>(orders);
        newestFirst.sort(Comparator.comparingLong((PaymentOrder order) -> order.timestamp).reversed());
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        Map<Long, List<PaymentOrder>> sections = new TreeMap<>(Collections.reverseOrder());
        for (PaymentOrder order : newestFirst) {
            if (category == PaymentCategory.ANY || order.category == category) {
                calendar.setTimeInMillis(order.timestamp);
                long month = (calendar.get(Calendar.YEAR) - year) * 12L + calendar.get(Calendar.MONTH);
                sections.computeIfAbsent(month, key -> new ArrayList<>()).add(order);
            }
        }
        return sections;
    }
}
