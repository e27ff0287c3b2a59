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
import io.reactivex.rxjava3.internal.operators.observable.v_2;

import java.util.Collection;

/**
 * Id gateway over an IdStore. Payment, card and event-bus streams are subscribed at construction
 * with handlers bound to the store.
 */
public final class AccountSource implements IdGateway {
    public final IdStore repository;

    public AccountSource(PaymentFlow paymentFlow, IdStore repository, EventBus eventBus) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        this.repository = repository;
        // Payments use MappingFunction index 0, so each item reaching it must be a PlaceFilter.
        // Event-bus items use index 1, so any event clears all ids.
        compositeDisposable.addAll(new v_2<>(paymentFlow.getPayments().v(new MultiFunctionAdapter(6)), new MappingFunction(repository, 0)).subscribe(), new v_2<>(paymentFlow.getCards().v(new FunctionalAdapter(19)), new SwitchFunction(4, repository)).subscribe(), new v_2<>(eventBus.observe(), new MappingFunction(repository, 1)).subscribe());
    }

    @Override
    public final Collection<Bounds> getIds() {
        return this.repository.getIds();
    }
}
