package polling;

import io.reactivex.rxjava3.core.Observable;

/** Polls the server with a request; each answer is emitted. */
public interface Poller {
    Observable<?> poll(Object request);
}
