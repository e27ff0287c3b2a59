package app.presenter;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** A signal of a widget: each emitted value goes to every listener, in the order they were added. */
public final class WidgetSignal<T> {
    private final List<Consumer<? super T>> listeners = new ArrayList<>();

    public void addListener(final Consumer<? super T> listener) {
        listeners.add(listener);
    }

    public void emit(final T value) {
        for (final Consumer<? super T> listener : new ArrayList<>(listeners)) {
            listener.accept(value);
        }
    }
}
