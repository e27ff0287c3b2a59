package selection;

import app.state.BaseState;
import app.values.Values;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * One value of the order session that the order screen reads, watches and sets
 * (session.OrderSession): either a view of one of the order stream's states (which exist only
 * once the stream has started, so they are looked up on each use), or a value of its own that
 * keeps what it is given.
 */
public final class SelectionRelay<T> implements Consumer<T> {
    /** The state this relay is a view of; null for a relay that keeps its own value. */
    private final Supplier<? extends BaseState> state;
    private final BehaviorSubject<T> own;
    /** The value, each time it changes (at once the current one, when there is one). */
    public final Observable<T> changes;

    /** A view of the state that the supplier gives. */
    public SelectionRelay(Supplier<? extends BaseState> state) {
        this.state = state;
        this.own = null;
        this.changes = Observable.defer(() -> state.get().observeValue());
    }

    /** A relay of its own, holding initial (null: no value yet). */
    public SelectionRelay(T initial) {
        this.state = null;
        this.own = initial == null ? BehaviorSubject.create() : BehaviorSubject.createDefault(initial);
        this.changes = own.hide();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(T value) {
        if (state != null) {
            state.get().updateState(value);
        } else {
            own.onNext(value);
        }
    }

    /** The home screen's name for accept (its ride request flow's pickup timer). */
    public void emit(T value) {
        accept(value);
    }

    /** The value held now (null when there is none yet). */
    @SuppressWarnings("unchecked")
    public T value() {
        return state != null ? (T) Values.current(state.get()) : own.getValue();
    }
}
