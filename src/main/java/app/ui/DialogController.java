package app.ui;

import app.dispatch3.MultiTaskDispatcher;
import app.location.LocationFeaturesCallback;
import app.navigation.Navigator;
import app.presenter2.BaseView;
import app.session.SessionProcessor;

import java.util.List;
import java.util.function.Supplier;

import logging.Logger;

/**
 * Shows a presenter's dialogs through the navigator, one at a time. The latest request is the
 * current one; it is shown while the presenter has a view, and shown again when a view attaches
 * after it was taken off (setView(null) dismisses its handle but keeps it current).
 */
public final class DialogController {
    public final Logger logger = Logger.forClass(DialogController.class);
    public final Navigator navigator;
    /** The presenter's attached view, or null while none is attached. */
    public final Supplier view;
    /** The presenter's current state. */
    public final Supplier state;
    public DialogRequest current;
    public MultiTaskDispatcher dispatcher;
    public SessionProcessor sessionProcessor;

    public DialogController(Navigator navigator, Supplier view, Supplier state) {
        this.navigator = navigator;
        this.view = view;
        this.state = state;
    }

    /**
     * Makes the request current, taking the one on screen off first; true when it is shown now,
     * false when it waits for a view.
     */
    public boolean show(DialogRequest request) {
        DialogRequest shown = current;
        if (shown != null && shown.handle != null) {
            shown.handle.dismiss();
            shown.handle = null;
        }
        current = request;
        return showPending();
    }

    /** Shows the current request unless it is on screen already or no view is attached. */
    public boolean showPending() {
        DialogRequest request = current;
        if (request == null || request.handle != null || view.get() == null) {
            return false;
        }
        logger.debug("Showing dialog {}", request.tag);
        // The user's answer closes the dialog as the view's onDialogClosed does.
        navigator.showDialog(null, request.message, () -> remove(request.listener), null);
        request.handle = navigator::clearPendingDialog;
        return true;
    }

    public void showMessage(String message, BaseView.DialogListener listener) {
        show(new DialogRequest("message", BaseView.DialogType.ALERT, message, null, null, listener, null));
    }

    /** Takes the current dialog off and drops it, if it is the one with this listener. */
    public void remove(BaseView.DialogListener listener) {
        DialogRequest request = current;
        if (request == null || request.listener != listener) {
            return;
        }
        if (request.handle != null) {
            request.handle.dismiss();
            request.handle = null;
        }
        current = null;
    }

    /** One dialog to show: its tag, kind, text, buttons and who hears the answer. */
    public static final class DialogRequest {
        public final String tag;
        public final BaseView.DialogType type;
        public final String message;
        public final String positive;
        public final List buttons;
        public final BaseView.DialogListener listener;
        public final LocationFeaturesCallback callback;
        /** The dialog on screen, or null while it is not shown. */
        public BaseView.DialogHandle handle;

        public DialogRequest(String tag, BaseView.DialogType type, String message, String positive, List buttons,
                BaseView.DialogListener listener, LocationFeaturesCallback callback) {
            this.tag = tag;
            this.type = type;
            this.message = message;
            this.positive = positive;
            this.buttons = buttons;
            this.listener = listener;
            this.callback = callback;
        }
    }
}
