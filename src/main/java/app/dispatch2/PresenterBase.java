package app.dispatch2;

import equality.Equality;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.HashSet;
import java.util.Set;

import logging.Logger;

import source.Source;

/**
 * One processing stage of an order stream: each upstream value that shouldLoad lets through is
 * loaded (a newer value replaces a load still running, unless the stage keeps its loads:
 * keepsLoads), and the results are published as this stage's values. Its state names are the
 * upstream ones plus the one this stage is in (setState).
 */
public abstract class PresenterBase<T, R> implements Source<R> {
    public final Logger log = Logger.create(getClass());

    public Logger getLogger() {
        return log;
    }

    public final CompositeDisposable disposables = new CompositeDisposable();

    /** This stage's values; the loading starts with its first subscriber, once the stage is built. */
    public Observable<R> dataStream;

    /** The order stream's name for dataStream (OrderStreamBase combines the requests with it). */
    public Observable<R> updates;

    public final BehaviorSubject<Set<String>> stateStream = BehaviorSubject.create();

    public PresenterOptions options;

    /** The value last handed to load; null before the first load. */
    public T lastLoaded;

    public Set<String> upstreamStates = new HashSet<>();

    /** This stage's own state name, or null while it is in none. */
    public String state;

    public abstract Observable<R> load(T value);

    public boolean isSame(T previous, T current) {
        return Equality.areEqual(previous, current);
    }

    /** By default a value is loaded when it differs from the one loaded last. */
    public boolean shouldLoad(T value) {
        return lastLoaded == null || !isSame(lastLoaded, value);
    }

    /** Whether a load still running goes on when a newer value is loaded (by default it is dropped). */
    public boolean keepsLoads() {
        return false;
    }

    /** Connects the stage to its upstream values and state names; updates are batched by options. */
    public final void start(Observable<T> values, Observable<Set<String>> states, PresenterOptions options) {
        this.options = options;
        disposables.add(states.subscribe(names -> {
            options.begin(this);
            upstreamStates = names;
            publishStates();
            options.end(this);
        }, log::report));
        io.reactivex.rxjava3.functions.Function<T, Observable<R>> loader = value -> {
            lastLoaded = value;
            return load(value);
        };
        Observable<T> loaded = values.filter(this::shouldLoad);
        dataStream = (keepsLoads() ? loaded.flatMap(loader) : loaded.switchMap(loader))
                .replay(1)
                .autoConnect(1, disposables::add);
        updates = dataStream;
    }

    public final void setState(String name) {
        options.begin(this);
        state = name;
        publishStates();
        options.end(this);
    }

    public final void publishStates() {
        Set<String> names = new HashSet<>(upstreamStates);
        if (state != null) {
            names.add(state);
        }
        stateStream.onNext(names);
    }

    @Override
    public final Observable<Set<String>> observeStateNames() {
        return stateStream;
    }

    @Override
    public final Observable<R> observeValue() {
        return dataStream;
    }
}
