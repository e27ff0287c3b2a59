package app.delegate;

import app.backend.BackendApi;
import app.dispatch.MessageSendQueue;
import app.protocol.Message;

import io.reactivex.rxjava3.core.Single;

/**
 * The backend's request API over the session's message queue (its actor): a request is a message
 * sent through the queue, and the Single gives the server's reply to it (an error when the reply
 * doesn't come).
 */
public final class SessionBackendApi implements BackendApi {
    public final MessageSendQueue queue;

    public SessionBackendApi(MessageSendQueue queue) {
        this.queue = queue;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> Single<T> submit(Object request) {
        return (Single<T>) (Single) queue.sendSingle((Message) request);
    }
}
