package app.widget;

import field.FieldContract;

/**
 * A field that takes a value to show.
 */
public interface ValueReceiver<T> extends FieldContract {

    void setValue(T value);
}
