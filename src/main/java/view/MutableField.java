package view;

/**
 * A control whose shown value can be changed (the main screen's list rows set their item's value
 * through it).
 */
public interface MutableField<T> {
    void setValue(T value);
}
