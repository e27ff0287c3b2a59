/*
 * Binder stub passed to the remote service; postCallback runs each callback on the owning
 * request's executor through a DispatchRunnable.
 */
package firebase.auth.internal;

public final class CallbackDispatcher extends AuthTaskBase {
    public final AuthRequestBase handler;

    public CallbackDispatcher(AuthRequestBase cb) {
        this.handler = cb;
    }

    public final void postCallback(AuthCallback cb) {
        this.handler.executor.execute(new DispatchRunnable(this, cb));
    }
}
