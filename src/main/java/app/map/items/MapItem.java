package app.map.items;

/**
 * Something shown on a map view: told when a view of type T comes (onUpdate) and goes (onReset).
 */
public interface MapItem<T> {

    void onUpdate(T view);

    void onReset(T view);
}
