package health;

import logging.Logger;

/** Checks the connection; a check that times out (TimeoutException) is what it looks for. */
public final class ConnectionChecker {
    public static final Logger LOG = Logger.forClass(ConnectionChecker.class);

    private ConnectionChecker() {
    }
}
