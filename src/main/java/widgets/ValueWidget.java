package widgets;

/**
 * A widget of a screen's view that shows one value (a text, a price, an icon): the screen's
 * binders hand it the value to show.
 */
public interface ValueWidget<T> {
    void setValue(T value);
}
