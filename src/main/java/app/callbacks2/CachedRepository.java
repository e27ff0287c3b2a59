/*
 * Implements OrderStore on top of a card store and a card fetcher. Each store call gets the
 * CardStore from the provider at call time and forwards to the matching card method, while
 * fetchDetails goes to the fetcher. The constructor subscribes to three sources: the fetcher's
 * state subject, the session's location stream and the api's signals. Each source is handled by a
 * callback object given this repository or the store provider.
 */
package app.callbacks2;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

import app.api.Bounds;
import app.api.CardState;
import app.cards.data.CardFetcher;
import app.cards.data.CardStore;
import app.dispatch.TaskRunnable;
import app.dispatch3.MultiTaskDispatcher;
import app.flow.FlowCallbacks;
import cards.Card;
import app.signals.SignalSource;

import data.SessionState;

import data.orders.OrderStore;

import org.jetbrains.annotations.NotNull;

public final class CachedRepository implements OrderStore {
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final CardFetcher dataSource;
    public final inject.Provider<CardStore> cache;
    public Bounds account;
    public boolean fetched = false;

    public CachedRepository(CardFetcher dataSource, inject.Provider<CardStore> cache, SignalSource api, SessionState session) {
        this.dataSource = dataSource;
        this.cache = cache;
        // The subscriptions start in the constructor, so they are active as soon as the repository
        // exists.
        new CompositeDisposable().addAll(
                new ObservableDoOnEach<>(dataSource.getStateSubject(), new FlowCallbacks(16, this), io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer(), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION).subscribe(),
                session.watchLocation().subscribe(new MultiTaskDispatcher(22, this)),
                new ObservableFlatMapCompletableCompletable<>(api.signals(), new StoreCallbacks(0, cache), false).subscribe()
        );
    }

    @Override
    public @NotNull Single<CardState> fetchDetails(@NotNull Card order) {
        // The flag is set as soon as details are requested, before the load runs or finishes.
        this.fetched = true;
        // The message's server id, its chat and its local id select the details to load.
        return new io.reactivex.rxjava3.internal.operators.single.SingleDoFinally<>(this.dataSource.loadCardDetails(Bounds.fromString(order.externalId), order.subject, String.valueOf(order.id)), new TaskRunnable(14, this));
    }

    @Override
    public void detachOrder(@NotNull Card order) {
        cache.get().detachCard(order);
    }

    @Override
    public @NotNull Observable<Card> observeOrder(Bounds bounds) {
        return this.cache.get().getCardSubject(bounds);
    }

    @Override
    public void attachOrder(@NotNull Card order) {
        this.cache.get().attachCard(order);
    }

    @Override
    public Observable<Boolean> observeHasOffer(@NotNull Bounds bounds) {
        return this.cache.get().findSubject(bounds);
    }

    @Override
    public int countItems(Bounds bounds) {
        return this.cache.get().countCards(bounds);
    }

    @Override
    public void releaseOrder(@NotNull Card order) {
        // releaseOrder forwards to updateCard, not to detachCard.
        this.cache.get().updateCard(order);
    }

    @Override
    public void saveTimestamp(@NotNull Bounds bounds, long timestamp) {
        this.cache.get().setCardTimestamp(bounds, timestamp);
    }

    @Override
    public @NotNull Collection<Card> listOrders(Bounds bounds) {
        return this.cache.get().getCards(bounds);
    }

    @Override
    public void updateOrder(@NotNull Card order, @NotNull CardState details) {
        this.cache.get().setCardState(order, details);
    }
}
