package app.actions;

import app.startup.PhoneVerificationPresenter;

/**
 * Runnables of the sign-in screens, chosen by kind: 20 is the phone screen's retry after a failed
 * sign-in (the screen shows its progress again, then the given action runs).
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public ActionRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 20:
                ((PhoneVerificationPresenter) target).setLoading(true);
                ((Runnable) arg).run();
                return;
            default:
                throw new IllegalArgumentException("ActionRunnable kind " + kind);
        }
    }
}
