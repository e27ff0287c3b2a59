package app.logging;

import logging.Logger;

/** Static logging through the app's default logger. */
public final class Logging {

    private Logging() {
    }

    public static void debug(String message) {
        AppLogger.DEFAULT.debug(message);
    }
}
