package app.startup;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The launch flow's pending login: the sign-in flow that SignInStep started last. Cancelling it
 * (the step stopped) drops the wait for its result; a new login replaces the one before.
 */
public final class LoginHandler {
    private Disposable pending;

    public void set(Disposable login) {
        cancel();
        pending = login;
    }

    public void cancel() {
        if (pending != null) {
            pending.dispose();
            pending = null;
        }
    }
}
