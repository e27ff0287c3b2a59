package app.widget;

import java.util.function.Consumer;

/**
 * A widget that reports each value the user gives it to the one listener set; null removes it.
 */
public interface ObservableWidget<T> {
    void setListener(Consumer<T> listener);
}
