package loading;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Optional;
import java.util.function.Supplier;

/**
 * A screen's loading overlay: show puts it up with a message (read from the supplier when shown)
 * and, if given, the action that cancelling the loading runs; hide takes it down. The view
 * follows states: the shown message, or empty while hidden.
 */
public final class LoadingIndicator {
    public final BehaviorSubject<Optional<String>> states = BehaviorSubject.createDefault(Optional.empty());
    public Runnable cancelAction;

    public void show(Supplier<?> message, Runnable cancelAction) {
        this.cancelAction = cancelAction;
        Object text = message == null ? null : message.get();
        states.onNext(Optional.of(text == null ? "" : text.toString()));
    }

    public void hide() {
        cancelAction = null;
        states.onNext(Optional.empty());
    }
}
