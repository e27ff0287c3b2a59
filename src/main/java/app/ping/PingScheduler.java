package app.ping;

import android.os.Handler;
import app.api.Ping;
import app.rxutil.DisposableUtils;
import app.session2.ConnectionSession;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Sends a Ping (message 6, the client's time) over the session's connection every intervalMillis
 * while running; the server's Pong drives the time sync (app.session2.MessageHandler). The
 * handler ticks, the send runs on the session's scheduler. ProcessorRegistry stops it with the
 * session: running off, the send in flight disposed, the last exchange dropped, the tick removed.
 */
public final class PingScheduler {
    public final ConnectionSession session;
    public final Handler handler;
    public final long intervalMillis;
    public boolean running;
    public Disposable subscription;
    /** The last ping handed to the connection, null before the first and after stop. */
    public Ping lastRequest;
    /** Whether the connection took the last ping (false while no connection is attached). */
    public Boolean lastResponse;
    public final Runnable pingTask = this::ping;

    public PingScheduler(ConnectionSession session, Handler handler, long intervalMillis) {
        this.session = session;
        this.handler = handler;
        this.intervalMillis = intervalMillis;
    }

    public void start() {
        if (!running) {
            running = true;
            handler.post(pingTask);
        }
    }

    private void ping() {
        if (!running) {
            return;
        }
        Ping ping = new Ping(System.currentTimeMillis());
        lastRequest = ping;
        DisposableUtils.dispose(subscription);
        subscription = Single.fromCallable(() -> session.send(ping))
                .subscribeOn(session.scheduler)
                .subscribe(sent -> lastResponse = sent, error -> lastResponse = Boolean.FALSE);
        handler.postDelayed(pingTask, intervalMillis);
    }
}
