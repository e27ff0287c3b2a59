package app.presenter;

/** Where a presenter sends its commands for the view (an alert, a flow); app.model.StateStore.EventChannel is one. */
public interface EventDispatcher {
    void dispatch(Object command);
}
