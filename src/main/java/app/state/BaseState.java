/*
 * Base for state sources that publish a value, and a one-element set of state names, through two
 * BehaviorSubjects. updateState runs between the store's begin and end calls. It emits the value
 * only when isSameValue reports a change, and the name only when stateName's result differs from
 * the last one. Subclasses call updateState from their constructors, so anything stateName reads
 * must be assigned before that call.
 */
package app.state;

import app.dispatch2.PresenterOptions;

import app.geo.util.Strings;

import io.reactivex.rxjava3.core.Observable;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

import source.Source;

import equality.Equality;

public abstract class BaseState<T> implements Source<T> {
    public final PresenterOptions store;
    public final io.reactivex.rxjava3.subjects.Subject<T> valueSubject;
    public final io.reactivex.rxjava3.subjects.Subject<Set<String>> stateNameSubject;

    /**
     * The same subject as stateNameSubject, handed out as a plain Observable by observeStateNames.
     */
    public final io.reactivex.rxjava3.subjects.Subject<Set<String>> stateNames;

    public T currentValue;

    public String lastStateName;

    public BaseState(PresenterOptions store) {
        this.valueSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.create();
        this.stateNameSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.create();

        this.store = store;

        this.stateNames = stateNameSubject;
    }

    public boolean isSameValue(T left, T right) {
        return Equality.areEqual(left, right);
    }

    @Override
    public final Observable<Set<String>> observeStateNames() {
        return stateNames;
    }

    @Override
    public final Observable<T> observeValue() {
        return valueSubject;
    }

    public abstract @NotNull String stateName(T value);

    public final void updateState(@NotNull T value) {
        PresenterOptions store = this.store;
        store.begin(this);

        // The first value always emits, since currentValue starts null; a later equal value is
        // dropped, and currentValue keeps the earlier one.
        if (currentValue == null || !isSameValue(currentValue, value)) {
            currentValue = value;
            valueSubject.onNext(value);
        }

        String stateName = stateName(value);
        // Names are compared separately from values, so a value change that keeps the same name
        // emits no new name set.
        if (!Strings.isEqual(lastStateName, stateName)) {
            lastStateName = stateName;

            Set<String> stateNames = new HashSet<>(Collections.singleton(stateName));
            stateNameSubject.onNext(stateNames);
        }

        store.end(this);
    }
}
