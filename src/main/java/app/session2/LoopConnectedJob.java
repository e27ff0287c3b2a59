/*
 * First job on each ConnectionLoop's connection stream, added by the loop's constructor. When
 * subscribed it runs SessionCallable against the session and loop, and it is marked not retryable.
 */
package app.session2;

import io.reactivex.rxjava3.core.Completable;

import org.jetbrains.annotations.NotNull;

public final class LoopConnectedJob implements ConnectionJob {
    public final ConnectionLoop loop;

    @Override
    public Completable execute(@NotNull ConnectionSession handler) {
        return Completable.defer(new SessionCallable(0, handler, loop));
    }

    public LoopConnectedJob(ConnectionLoop loop) {
        this.loop = loop;
    }

    @Override
    public String describe() {
        return "onLoopConnectedCRx";
    }

    @Override
    public boolean isRetryable() {
        return false;
    }
}
