/*
 * Keeps an IdStore in step with payment, card and app-wide event streams, and serves its ids. The
 * constructor starts three subscriptions at once. Each item becomes a Completable that runs
 * against the store, so store updates happen as a side effect of those streams while getIds only
 * reads.
 */
package app.callbacks;

import app.api.Bounds;

import app.flow.PaymentFlow;

import app.payment.SwitchFunction;

import app.platform.EventBus;

import app.repository2.IdStore;

import ride.flow.FunctionalAdapter;

import app.screen.MultiFunctionAdapter;

import app.sources.IdGateway;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable;

import java.util.Collection;

public final class AccountSource implements IdGateway {
    public final IdStore repository;

    public AccountSource(PaymentFlow paymentFlow, IdStore repository, EventBus eventBus) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        this.repository = repository;
        // Payments reach removeMapping and events reach clearIds. Because delayErrors is false, an
        // error from a Completable ends only the pipeline that produced it.
        compositeDisposable.addAll(new ObservableFlatMapCompletableCompletable<>(paymentFlow.getPayments().map(new MultiFunctionAdapter(6)), new MappingFunction(repository, 0), false).subscribe(), new ObservableFlatMapCompletableCompletable<>(paymentFlow.getCards().map(new FunctionalAdapter(19)), new SwitchFunction(4, repository), false).subscribe(), new ObservableFlatMapCompletableCompletable<>(eventBus.observe(), new MappingFunction(repository, 1), false).subscribe());
    }

    @Override
    public final Collection<Bounds> getIds() {
        return this.repository.getIds();
    }
}
