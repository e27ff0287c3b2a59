package callbacks;

/**
 * Told when a view of type TView is attached to its host and when it is detached again (the order
 * screen follows its map view this way).
 */
public interface ViewCallback<TView> {
    void onAttached(TView view);

    void onDetached(TView view);
}
