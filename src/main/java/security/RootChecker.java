package security;

import logging.Logger;

/** Whether the device is rooted, as the root check stores it under "IS_ROOTED_KEY". */
public final class RootChecker {
    public enum RootStatus {
        YES,
        NO,
        /** The check took too long and was skipped. */
        UNKNOWN
    }

    public static final Logger log = Logger.forClass(RootChecker.class);

    private RootChecker() {
    }
}
