package app.presenter2;

/**
 * A view that shows its presenter's dialogs and is handed the router it navigates with.
 */
public interface BaseView extends PresenterContract {

    void setRouter(Router router);

    /** The router a presenter hands to its view. */
    interface Router {
    }

    /** A dialog on screen; dismissing it takes it off the screen. */
    interface DialogHandle {
        void dismiss();
    }

    /** Told of the user's answer to a dialog. */
    interface DialogListener {
    }

    enum DialogType {
        ALERT
    }

    /** What a view tells its presenter: a dialog was closed, or the screen is to close. */
    interface Callbacks<TView> {
        void onDialogClosed(DialogListener listener);

        void close();
    }
}
