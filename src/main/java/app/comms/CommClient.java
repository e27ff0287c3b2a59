/*
 * Wraps a ServerDialer in a start/stop lifecycle and fans each transition out to the registered
 * CommListeners. The constructor builds the dialer with a connection-loop factory made from the
 * session and with a handle back to this client. start arms the dialer's retry, hands it the URL
 * list and queues an immediate dial. stop disarms retry, cancels the queued dial and gathers the
 * close result of each open caller into the returned supplier. The started flag makes a repeated
 * start or stop do nothing.
 */
package app.comms;

import app.callbacks.ClientCallback;
import app.dial.DialRunnable;
import logging.Logger;
import app.notice.NoopSupplier;
import app.protocol.ReadContext;
import app.handler.MainHandler;
import app.session.ValueSupplier;
import app.session2.ConnectionSession;
import domain.Preferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

public final class CommClient {
    public final ConnectionSession config;
    public final ServerDialer connection;
    public long timeoutMillis;
    public final Logger log = Logger.create(CommClient.class);
    /**
     * Copy-on-write list, so start and stop iterate a snapshot; a listener added or removed during
     * that loop is not seen until the next call.
     */
    public final CopyOnWriteArrayList<CommListener> listeners = new CopyOnWriteArrayList<>();
    public boolean started = false;
    public boolean connected = false;
    public boolean reconnecting = false;
    public boolean disconnected = false;
    public long nextDialDelay;
    public final CopyOnWriteArrayList<ConnectionObserver> observers = new CopyOnWriteArrayList<>();
    /** Publishes the connection state; refreshed when the connection is lost. */
    public final ConnectionMonitor monitor = new ConnectionMonitor(this);

    /**
     * ObjectFactory kind 0 builds a new ConnectionLoop from the session's names and logger each
     * time the dialer asks for one. The dial listener is set after the dialer exists because
     * ClientCallback needs both the kind tag and this client.
     */
    public CommClient(Preferences settings, MainHandler taskScheduler, ConnectionBackend connectionBackend, ReadContext messageCodec, ConnectionSession clientSession) {
        this.config = clientSession;
        ClientHandle clientHandle = new ClientHandle();
        ServerDialer dialer = new ServerDialer(connectionBackend, messageCodec, new ObjectFactory(0, clientSession), taskScheduler, settings, clientHandle);
        this.connection = dialer;
        dialer.dialListener = new ClientCallback(12, this);
    }

    /**
     * The URL list is built before the started check, but it is used only on the first call while
     * the client is stopped; to change addresses later, use setUrls.
     */
    public final void start(String[] urls) {
        UrlSource task = new app.dispatch3.UrlList(urls);
        if (!started) {
            log.info("Starting communication client...");
            started = true;
            ServerDialer dialer = connection;
            // If the dialer is already retrying, its URL source and retry index are left as they
            // are and no dial is queued, but the listeners are still started.
            if (!dialer.retryEnabled) {
                dialer.urlSource = task;
                dialer.retryEnabled = true;
                // Resetting retryIndex to 0 makes the new run begin from the first retry step, and
                // a delay of 0L queues the first dial at once.
                dialer.retryIndex = 0;
                dialer.scheduleDial(0L);
            }
            for (CommListener listener : listeners) {
                listener.start();
            }
        }
    }

    /** Points the dialer at these addresses from its next dial on. */
    public final void setUrls(String[] urls) {
        connection.urlSource = new app.dispatch3.UrlList(urls);
    }

    public final class ClientHandle implements ClientListener {
        public final CommClient client = CommClient.this;
    }

    /**
     * Returns one of three suppliers: NoopSupplier(0) when the client was not started,
     * NoopSupplier(1) when it was started but the dialer was not retrying, or ValueSupplier(1,
     * pending) over the callers' close results.
     */
    public final Supplier<io.reactivex.rxjava3.core.Completable> stop() {
        Supplier supplier;
        if (started) {
            started = false;
            log.info("Stopping communication client...");
            ServerDialer dialer = connection;

            dialer.log.info("Stop ClientConnectionManager");
            if (dialer.retryEnabled) {
                dialer.retryEnabled = false;
                DialRunnable dialRunnable = dialer.dialRunnable;

                // The queued dial runnable is dropped from the handler so that it does not fire
                // after retryEnabled has been cleared.
                dialer.handler.removeCallbacks(dialRunnable);
                ArrayList pending = new ArrayList();
                // Collect the close result of every caller until none is left.
                while (true) {
                    // The callers collection is queried again on each pass instead of being
                    // iterated, so the loop ends only when findAny finds nothing.
                    ServerDialer.ServerCaller caller = (ServerDialer.ServerCaller) dialer.callers.stream().findAny().orElse(null);
                    if (caller == null) {
                        supplier = new ValueSupplier(1, pending);

                        break;
                    } else {
                        pending.add(caller.closeCaller());
                    }
                }
            } else {
                supplier = new NoopSupplier(1);
            }

            // Listeners are stopped after the dialer in both branches, whether or not the dialer
            // was retrying.
            Iterator<CommListener> it = listeners.iterator();
            while (it.hasNext()) {
                it.next().stop();
            }
        } else {
            supplier = new NoopSupplier(0);
        }
        return supplier;
    }
}
