package support;

import java.util.Objects;

import logging.Logger;

/** The in-app messaging's small helpers: its log lines and a null-safe equality. */
public final class Tools {
    private static final Logger LOG = Logger.forClass(Tools.class);

    private Tools() {
    }

    public static void logDebug(String message) {
        LOG.debug(message);
    }

    public static void logWarning(String message) {
        LOG.warn(message);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
