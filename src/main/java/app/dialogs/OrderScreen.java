package app.dialogs;

/**
 * An order screen as EventConsumer sees it: kind 2 hides its progress when the request is done,
 * kind 6 closes its view.
 */
public interface OrderScreen {

    void setProgressVisible(boolean visible);

    /** The screen's view. */
    interface View {
        void close();
    }
}
