/*
 * Mirrors trip data from TripSource into TripStore, answers receipt reads from TripStore and sends
 * deletes straight to TripSource. The constructor starts three subscriptions, each turning an item
 * into a Completable on the store: one for the trip map, one for the trip stream and one for
 * currency changes.
 */
package app.callbacks;

import app.callbacks2.CallbackDispatcher;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Optional;

import java.util.List;
import java.util.Map;

import app.api.Bounds;
import app.api.Currency;
import app.dispatch.TaggedDispatcher;
import app.payment.SwitchFunction;
import app.payment3.PaymentCategory;
import app.payment3.PaymentOrder;
import app.repository2.TripSource;
import app.repository2.TripStore;
import common.SettingsSource;
import contracts.ReceiptContract;

public final class ReceiptRepository implements ReceiptContract {
    public final TripStore receiptSource;
    public final TripSource tipSource;

    public ReceiptRepository(TripSource tipSource, TripStore receiptSource, SettingsSource settings) {

        CompositeDisposable disposables = new CompositeDisposable();

        this.receiptSource = receiptSource;
        this.tipSource = tipSource;

        Disposable[] disposables_ = new Disposable[3];
        // With delayErrors false, an error from any produced Completable ends that subscription
        // for good.
        disposables_[0] = new io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable(
                tipSource.getTripMap(),
                new CallbackDispatcher(6, receiptSource), false)
                .subscribe();
        disposables_[1] = new io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable(
                tipSource.getTripStream(),
                new TaggedDispatcher(20, receiptSource), false)
                .subscribe();
        // Each currency emission is handed to SwitchFunction along with the store, which produces
        // the Completable run for it.
        disposables_[2] = new io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable<>(
                settings.getCurrency(),
                new SwitchFunction(8, receiptSource), false)
                .subscribe();
        disposables.addAll(disposables_);
    }

    @Override
    public Observable<Map<Long, List<PaymentOrder>>> getReceiptsByDay(Bounds bounds, PaymentCategory category) {
        // Reads come from the store, not from tipSource, which only serves deletes here.
        return receiptSource.getTripsByDay(bounds, category);
    }

    @Override
    public Observable<Optional<Currency>> getReceiptOptions() {

        return receiptSource.getTripOptions();
    }

    @Override
    public Completable deleteReceipt(Bounds bounds) {

        // Deletion goes to the source; this call does not touch the store directly.
        return tipSource.deleteTrip(bounds);
    }
}
