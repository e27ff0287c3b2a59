package app.shared;

import logging.Logger;

/**
 * The logger shared by call sites that have no logger of their own.
 */
public final class SharedLog {

    public static final Logger logger = Logger.forClass(SharedLog.class);

    private SharedLog() {
    }
}
