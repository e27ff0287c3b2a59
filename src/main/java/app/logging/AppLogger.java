package app.logging;

import logging.Logger;

/** The app's default logger, for code that has no logger of its own. */
public final class AppLogger {

    public static final Logger DEFAULT = Logger.forClass(AppLogger.class);

    private AppLogger() {
    }
}
