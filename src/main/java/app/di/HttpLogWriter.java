package app.di;

import java.util.HashSet;
import java.util.Set;

/**
 * Writes HTTP logs as JSON and sends them; sendingIds holds the ids of the logs being sent, so a
 * log is not sent twice while its first send is running.
 */
public final class HttpLogWriter {
    public final SendingIds sendingIds = new SendingIds();

    /** The ids of the logs on their way to the server. */
    public static final class SendingIds {
        private final Set<String> ids = new HashSet<>();

        /** Marks the log as being sent; false if it already is. */
        public synchronized boolean acquire(String id) {
            return ids.add(id);
        }

        /** The send ended (sent or failed): the log may be sent again. */
        public synchronized void release(String id) {
            ids.remove(id);
        }
    }
}
