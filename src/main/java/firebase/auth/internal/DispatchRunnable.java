/*
 * Delivers one callback to the owning request's listeners on the executor thread.
 */
package firebase.auth.internal;

import authcore.VerificationListener;

public final class DispatchRunnable implements Runnable {
    public final AuthCallback callback;
    public final CallbackDispatcher dispatcher;

    public DispatchRunnable(CallbackDispatcher dispatcher2, AuthCallback callback2) {
        this.dispatcher = dispatcher2;
        this.callback = callback2;
    }

    @Override
    public final void run() {
        // The list's lock is held across the dispatch, so code that also locks on it cannot change
        // the list mid-call. Only the first listener is called, and with no listeners the callback
        // is dropped.
        synchronized (this.dispatcher.handler.listeners) {
            if (!this.dispatcher.handler.listeners.isEmpty()) {
                this.callback.dispatch((VerificationListener) this.dispatcher.handler.listeners.get(0));
            }
        }
    }
}
