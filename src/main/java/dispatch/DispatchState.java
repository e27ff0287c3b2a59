package dispatch;

import app.api.Bounds;
import app.api.Time;
import app.api2.PaymentMethod;
import app.directions.ReasonKey;
import app.dispatch2.PresenterOptions;
import app.geo.util.Pair2;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import logging.Logger;

import source.Source;

import streams.StateField;

/**
 * Assembles the order from the order form's states, one StateField each: the pickup point, the
 * drop-off points, the passenger count, the service class, the payment methods, the pickup time,
 * the payment gateway ids, the coupon, the taxi options, the notes, the documents and the wallet
 * merchants. The order stream combines the fields' values into the order and their state names
 * into this stage's, and binds both here (bind); the order goes out on output, each one paired
 * with the latest batch signal of the stream's options (updates), so none goes out before the
 * states' first batch of updates has ended. As a Source it gives the assembled order and the
 * union of the fields' state names.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class DispatchState implements Source<Object> {
    public final Logger log = Logger.forClass(getClass());
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final StateField request;
    public final StateField results;
    public final StateField<Optional<Integer>> selection;
    public final StateField<Optional<ReasonKey>> reason;
    public final StateField<List<PaymentMethod>> paymentMethods;
    public final StateField<Optional<Time>> pickupTime;
    public final StateField<List<Bounds>> bounds;
    public final StateField<Pair2<Bounds, Bounds>> boundsPair;
    public final StateField serviceOptions;
    public final StateField<Optional<String>> comment;
    public final StateField segments;
    public final StateField<List<Bounds>> extraBounds;

    public final PresenterOptions options;
    /** The stream's batch signal: one each time the outermost update of its states ends. */
    public final Observable<Object> updates;
    /** The assembled order, the latest first to each new subscriber. */
    public final Subject<Object> output = BehaviorSubject.create();
    public final Subject<Set<String>> stateNames = BehaviorSubject.create();

    public DispatchState(Source request, Source results, Source passengers, Source serviceClass, Source paymentMethods,
            DispatchFlags pickupTime, Source gatewayIds, Source coupon, Source options, Source notes, Source documents,
            Source merchants, PresenterOptions presenterOptions) {
        this.request = new StateField(request);
        this.results = new StateField(results);
        this.selection = new StateField<>(passengers);
        this.reason = new StateField<>(serviceClass);
        this.paymentMethods = new StateField<>(paymentMethods);
        this.pickupTime = new StateField<>(pickupTime);
        this.bounds = new StateField<>(gatewayIds);
        this.boundsPair = new StateField<>(coupon);
        this.serviceOptions = new StateField(options);
        this.comment = new StateField<>(notes);
        this.segments = new StateField(documents);
        this.extraBounds = new StateField<>(merchants);
        this.options = presenterOptions;
        this.updates = presenterOptions.refreshes;
    }

    /**
     * Hands each assembled order (the first of each pair of order and batch signal) on to out,
     * and each union of the fields' state names on as this stage's state names.
     */
    public final void bind(Observable values, Observable states, Subject out) {
        disposables.add(values.subscribe(pair -> out.onNext(((Pair2) pair).first), error -> log.error("Error on assembling the order", (Throwable) error)));
        disposables.add(states.subscribe(names -> stateNames.onNext((Set<String>) names), error -> log.error("Error on the order's states", (Throwable) error)));
    }

    @Override
    public final Observable<Set<String>> observeStateNames() {
        return stateNames;
    }

    @Override
    public final Observable<Object> observeValue() {
        return output;
    }
}
