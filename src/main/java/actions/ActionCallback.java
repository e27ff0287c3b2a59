package actions;

import app.wiring.RequestManager;

import io.reactivex.rxjava3.functions.Consumer;

import profile.ProfileDocumentWrapper;

/**
 * The error side of a request's steps, by kind: 2, a request of app.wiring.RequestManager could not
 * be submitted; it is logged, and the request stays pending so that a later submit sends it again.
 */
public final class ActionCallback implements Consumer<Throwable> {
    public final int kind;
    public final Object target;
    public final Object value;

    public ActionCallback(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void accept(Throwable error) {
        switch (kind) {
            case 2: {
                RequestManager manager = (RequestManager) target;
                ProfileDocumentWrapper request = (ProfileDocumentWrapper) value;
                request.pending = true;
                manager.logger.error("Request " + request + " was not submitted.", error);
                break;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
