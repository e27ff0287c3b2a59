/*
 * Immutable holder for debug settings, made of a table of string rows plus enabled and verbose
 * flags, with the available debug actions as a nested enum.
 */
package app.theme2;

public final class DebugConfig {
    public final String[][] entries;
    public final boolean enabled;
    public final boolean verbose;

    public enum DebugAction {
        CHOOSE_SERVER_URL,
        SET_CUSTOM_SERVER_URL,
        SEND_LOGS,
        CONFIGURE_UI,
        SWITCH_NIGHT_THEME,
        CRASH_APP,
        ENABLE_CONSOLE_LOGGER
    }

    public DebugConfig(String[][] entries, boolean enabled, boolean verbose) {
        this.entries = entries;
        this.enabled = enabled;
        this.verbose = verbose;
    }
}
