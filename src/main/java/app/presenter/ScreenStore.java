package app.presenter;

import app.handler.MainHandler;
import contacts.Dialer;
import util.AppUtils;

/**
 * The app's services that a screen takes while it is being built, before its component is in
 * (BasePresenter.store; the SOS screen's dialer and main-thread handler): the dialer works in the
 * application's context, and the handler is made on first use and then kept.
 */
public final class ScreenStore {
    private MainHandler handler;

    /** Opens the phone's dialer in the application's context (set at start: AppUtils.init). */
    public Dialer dialer() {
        return new Dialer(AppUtils.context());
    }

    /** The main thread's handler that the screen posts its timed work to. */
    public MainHandler mainHandler() {
        if (handler == null) {
            handler = new MainHandler();
        }
        return handler;
    }
}
