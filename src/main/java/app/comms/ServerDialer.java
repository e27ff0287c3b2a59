/*
 * Opens a server connection from a list of urls, keeps the first one that verifies and closes the
 * rest, then watches it for idleness and redials with growing delays when it is lost. scheduleDial
 * starts one ServerCaller per url, or only the url saved under "serverUrl" when that url is still
 * listed. Each caller owns a ServerConnection and is its listener. onVerified saves the url,
 * closes the other callers and attaches a session handler, while run pings the connection and may
 * close it when idle. closeCaller removes the caller from the shared set, and when the set empties
 * it takes the next delay from RETRY_DELAYS_MS and calls scheduleDial again.
 */
package app.comms;

import logging.Logger;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import app.dispatch.TaggedDispatcher;

import app.api.Ping;

import logging.LogLevel;

import app.geo.util.Strings;
import config.SdkConfig;

public final class ServerDialer {
    /**
     * Backoff ladder indexed by retryIndex, which is clamped to the last entry, so repeated
     * failures wait 1, 3 and 5 seconds and then 10 seconds each time after that.
     */
    public static final long[] RETRY_DELAYS_MS = new long[]{0L, 1000L, 3000L, 5000L, 10000L};
    public static final long CONNECT_TIMEOUT_MS;
    public static final long IDLE_TIMEOUT_MS;
    public final Logger log;
    public final app.handler.MainHandler handler;
    public final domain.Preferences storage;
    public final ClientListener listener;
    public final ConnectionBackend connector;
    public final app.protocol.ReadContext config;
    public final Supplier<app.net.ConnectionHandler> sessionSupplier;
    public final app.dial.DialRunnable dialRunnable;
    /**
     * A concurrent set, so callers can be added, removed and streamed while others close; an empty
     * set is what triggers a redial.
     */
    public final Set<ServerCaller> callers;
    public DialListener dialListener;
    public UrlSource urlSource;
    public int retryIndex;
    public boolean retryEnabled;
    public boolean stopped;

    static {
        CONNECT_TIMEOUT_MS = 30000L;
        IDLE_TIMEOUT_MS = SdkConfig.DEFAULT.timeoutMillis;
    }

    public ServerDialer(ConnectionBackend connector, app.protocol.ReadContext config, Supplier<app.net.ConnectionHandler> supplier, app.handler.MainHandler handler, domain.Preferences storage, CommClient.ClientHandle clientHandle) {
        this.log = Logger.forClass(ServerDialer.class);
        this.callers = Collections.newSetFromMap(new ConcurrentHashMap());
        this.connector = connector;
        this.config = config;
        this.sessionSupplier = supplier;
        this.handler = handler;
        this.storage = storage;
        this.listener = clientHandle;
        this.dialRunnable = new app.dial.DialRunnable(13, this);
        this.connector.reset();
    }

    /**
     * Dials all known urls now (preferring the last working one) or schedules the next dial after the given delay.
     */
    public final void scheduleDial(long l) {
        // Cancels any pending delayed dial first, so at most one dial is queued; when stopped, the
        // method returns after cancelling.
        this.handler.removeCallbacks(this.dialRunnable);
        if (this.stopped) {
            return;
        }
        if (l == 0L) {
            String[] urls = (String[])((app.dispatch3.UrlList)this.urlSource).urls;
            List list = Arrays.asList(urls);
            this.log.info("Starting dial with available urls: " + Strings.join((Collection)list, new ValueMapper(0)) + ".");
            // A saved url narrows the dial only while it is still in the current list; otherwise
            // every url is tried.
            String savedUrl = this.storage.getString("serverUrl", null);
            if (savedUrl != null) {
                for (String url : urls) {
                    if (!url.equals(savedUrl)) continue;
                    ServerCaller caller = new ServerCaller(url);
                    this.callers.add(caller);
                    caller.startConnecting();
                    return;
                }
            }
            // Every caller joins the set before any starts, so a caller that closes early cannot
            // find the set empty and schedule a retry before its siblings have begun.
            ArrayList<ServerCaller> arrayList = new ArrayList<ServerCaller>(urls.length);
            for (String url : urls) {
                ServerCaller caller = new ServerCaller(url);
                this.callers.add(caller);
                arrayList.add(caller);
            }
            for (ServerCaller caller : arrayList) {
                caller.startConnecting();
            }
            return;
        }
        // For a delayed dial, the client records the delay and its observers learn of it, but only
        // when a dial listener is set.
        if (this.dialListener != null) {
            CommClient client = ((CommClient.ClientHandle) this.listener).client;
            client.nextDialDelay = l;
            for (ConnectionObserver observer : client.observers) {
                observer.onNextDial(l);
            }
        }
        this.log.debug("Next dial in {} ms.", l);
        // dialRunnable was built with this dialer; the handler runs it after l milliseconds.
        this.handler.postDelayed(this.dialRunnable, l);
    }

    /**
     * One dial attempt to a single url. It is the listener of its own connection and also the
     * Runnable that the handler reschedules for idle checks.
     */
    public final class ServerCaller
    implements app.logging2.ConnectionListener,
    Runnable {
        public boolean closed;
        public boolean verified;
        public long verifiedAt;
        public boolean idleReported;
        public long lastActivity;
        public final String url;
        public final ServerConnection connection;

        public ServerCaller(String url) {
            this.url = url;
            this.connection = new ServerConnection(this, ServerDialer.this.config, url);
        }

        public final boolean verifyCaller(app.net.Connection source, String string) {
            // Events from another connection, or arriving after close, are refused and their
            // source is closed, so a stale socket cannot act on this caller.
            if (this.connection != source) {
                Logger logger = ServerDialer.this.log;
                Object[] objectArray = new Object[]{string, source, this.connection};
                logger.log(LogLevel.ERROR, null, "{} event received from connection {} while caller is for another connection {}.", objectArray);
                source.close();
                return false;
            }
            if (this.closed) {
                source.close();
                return false;
            }
            return true;
        }

        public final Supplier<io.reactivex.rxjava3.core.Completable> closeCaller() {
            Supplier<io.reactivex.rxjava3.core.Completable> supplier = new EventSupplier(0);
            // Closing twice is harmless: the second call does nothing and returns the completed
            // supplier.
            if (this.closed) {
                return supplier;
            }
            // Cancels the pending idle check before marking the caller closed.
            ServerDialer.this.handler.removeCallbacks(this);
            this.closed = true;
            this.connection.close();
            ServerDialer.this.log.debug("Remove caller on close. Url = {}, thread = {}", (Object)this.url, (Object)Thread.currentThread());
            ServerDialer.this.callers.remove(this);
            if (this.verified) {
                // Only a verified caller had a session handler attached, so only it detaches one
                // and posts the lost-session runnable.
                supplier = this.connection.setConnectionHandler(null);
                ServerDialer.this.handler.post(new app.dial.DialRunnable(14, ServerDialer.this.listener));
            }
            // Redials only when retrying is enabled and this was the last caller. While a verified
            // caller stays in the set, closing its losing siblings never redials.
            if (ServerDialer.this.retryEnabled && ServerDialer.this.callers.isEmpty()) {
                // Example: at index 0, an unverified caller fails, so the index becomes 1 and the
                // next dial waits 1000 ms. Further failures give 3000 and 5000 ms, and then 10000
                // ms from then on.
                ServerDialer.this.retryIndex = Math.min(ServerDialer.this.retryIndex + 1, RETRY_DELAYS_MS.length - 1);
                if (this.verified) {
                    // A verified connection that lived more than 10 s resets the ladder, so the
                    // redial happens at once through the zero-delay path; a shorter one keeps
                    // backing off.
                    if (System.currentTimeMillis() > this.verifiedAt + 10000L) {
                        ServerDialer.this.retryIndex = 0;
                    }
                } else {
                    // A caller that never verified reports the disconnection and forgets the saved
                    // url, so the next dial tries every url.
                    ServerDialer.this.handler.post(new StateRunnable(ServerDialer.this.listener, 0));
                    ServerDialer.this.storage.remove("serverUrl");
                }
                ServerDialer.this.scheduleDial(RETRY_DELAYS_MS[ServerDialer.this.retryIndex]);
            }
            return supplier;
        }

        public final void onVerified(app.logging2.WebSocketConnection source) {
            if (!this.verifyCaller(source, "onVerified")) {
                return;
            }
            // Later verifications of the same caller are ignored.
            if (this.verified) {
                return;
            }
            this.verified = true;
            this.verifiedAt = System.currentTimeMillis();
            Logger logger = ServerDialer.this.log;
            Object[] objectArray = new Object[]{this.url};
            logger.debug("Connection to {} is established.", objectArray);
            // Saved so the next dial tries this url alone.
            ServerDialer.this.storage.putString("serverUrl", this.url);
            // Close every other caller that is still dialing.
            while (true) {
                // Queried again on each pass because closeCaller removes the closed caller from
                // the set; the loop ends when only this caller is left.
                ServerCaller other = (ServerCaller)ServerDialer.this.callers.stream().filter(new FilterPredicate(0, this)).findAny().orElse(null);
                if (other == null) {
                    break;
                }
                other.closeCaller();
            }
            ServerDialer.this.handler.post(new StateRunnable(ServerDialer.this.listener, 1));
            // The session handler is attached last, after the state post and after the other
            // callers are closed.
            source.setConnectionHandler(ServerDialer.this.sessionSupplier.get());
        }

        public final void startConnecting() {
            ServerDialer.this.log.debug("Start connecting to {}...", (Object)this.url);
            // Connection errors go to the tagged dispatcher and are then swallowed, so the
            // subscription completes instead of failing. The idle check starts right away through
            // run.
            ServerDialer.this.connector.send(this.url, this.connection).doOnError(new TaggedDispatcher(2, this)).onErrorComplete().subscribe();
            this.run();
        }

        /**
         * Sends a ping when the connection nears its idle timeout and closes it if it stays idle.
         */
        @Override
        public final void run() {
            long l;
            if (this.closed) {
                return;
            }
            // Last activity is now while a message is being processed; otherwise it is the moment
            // processing last ended.
            long l2 = this.connection.inUse ? System.currentTimeMillis() : this.connection.idleSince;
            // New activity since the last check clears the ping flag, giving the connection a
            // fresh ping before it can be closed.
            if (this.lastActivity != l2) {
                this.lastActivity = l2;
                this.idleReported = false;
            }
            // The ping deadline falls IDLE_TIMEOUT_MS before the 30 s mark. For example, with a
            // 10000 ms idle timeout, a ping goes out 20 s after the last activity, and the
            // connection closes at 30 s if nothing changes.
            l = l2 + CONNECT_TIMEOUT_MS - IDLE_TIMEOUT_MS;
            long now = System.currentTimeMillis();
            if (now >= l) {
                if (!this.idleReported) {
                    this.connection.send(new Ping(Long.valueOf(System.currentTimeMillis())));
                    this.idleReported = true;
                    ServerDialer.this.handler.postDelayed(this, IDLE_TIMEOUT_MS);
                    return;
                }
                // keepIdle skips closing and re-checks on the next multiple of IDLE_TIMEOUT_MS
                // past the deadline. With a 10000 ms timeout and now 23000 ms past the deadline,
                // 23000 % 10000 = 3000, so the next run is in 7000 ms.
                if (this.connection.keepIdle) {
                    ServerDialer.this.log.debug("Connection has been idle for {}ms. Keeping the idle connection to {} because of keepIdleConnection request.", now - l2, (Object)this.url);
                    long l3 = IDLE_TIMEOUT_MS;
                    l3 = l3 - (now - l) % l3;
                    ServerDialer.this.handler.postDelayed(this, l3);
                    return;
                }
                ServerDialer.this.log.debug("Connection has been idle for {}ms. Closing the idle connection to {}.", now - l2, (Object)this.url);
                this.closeCaller();
            } else {
                // The deadline has not been reached, so the handler wakes the caller exactly at
                // it.
                ServerDialer.this.handler.postDelayed(this, l - now);
            }
            this.idleReported = false;
        }
    }

    /**
     * Has no members; scheduleDial only checks whether one is set.
     */
    public interface DialListener {
    }
}
