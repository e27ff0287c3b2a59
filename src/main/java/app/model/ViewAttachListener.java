package app.model;

/**
 * Told when a view is attached to its presenter or model, and when it is detached again.
 */
public interface ViewAttachListener<TView> {

    void onAttach(Object view);

    void onDetach(Object view);
}
