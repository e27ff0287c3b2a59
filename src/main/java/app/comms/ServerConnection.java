/*
 * Adds idle tracking to a WebSocket connection: whether a message is being processed, when
 * processing last ended, and whether an idle connection must be kept.
 * ServerDialer.ServerCaller.run reads these to time pings and closing.
 */
package app.comms;

public final class ServerConnection
extends app.logging2.WebSocketConnection {
    public boolean inUse;
    public long idleSince;
    public boolean keepIdle;

    public ServerConnection(app.logging2.ConnectionListener listener, app.protocol.ReadContext config, String url) {
        super(config, listener, url);
        this.inUse = false;
        this.idleSince = 0L;
        this.keepIdle = false;
        // The idle clock starts at construction, so a connection that never processes anything
        // still times out.
        this.idleSince = System.currentTimeMillis();
    }

    @Override
    public void setProcessing(boolean bl) {
        this.inUse = bl;
        if (!bl) {
            // Only the end of processing restarts the idle clock; while inUse is true, the caller
            // treats the current time as the last activity.
            this.idleSince = System.currentTimeMillis();
        }
    }

    @Override
    public void setKeepIdle(boolean bl) {
        this.keepIdle = bl;
    }
}
