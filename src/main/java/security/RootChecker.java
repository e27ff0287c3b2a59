package security;

import app.usage.EnumPreferences;
import logging.Logger;

/** Whether the device is rooted, as the root check stores it under "IS_ROOTED_KEY". */
public final class RootChecker {
    public enum RootStatus implements EnumPreferences.EnumValue {
        YES,
        NO,
        /** The check took too long and was skipped. */
        UNKNOWN;

        /** Stored under its name, as PreferenceUtils.putEnum stores the check's result. */
        @Override
        public String getValue() {
            return name();
        }
    }

    public static final Logger log = Logger.forClass(RootChecker.class);

    private RootChecker() {
    }
}
