/*
 * Passes diagnostic lines through static methods to one logger named after this class, at info,
 * debug or warn level.
 */
package diagnostics;

import logging.Logger;

/** The in-app messaging client's diagnostic lines. */
public final class DiagnosticLog {
    private static final Logger LOG = Logger.forClass(DiagnosticLog.class);

    /**
     * Private, so no instances are made.
     */
    private DiagnosticLog() {
    }

    public static void info(String message) {
        LOG.info(message);
    }

    public static void debug(String message) {
        LOG.debug(message);
    }

    public static void warning(String message) {
        LOG.warn(message);
    }
}
