package app.host;

/**
 * A host of the app's screens: its Manager runs them and its Listener hears of them (neither
 * declares members that a caller uses yet).
 */
public interface Host {
    interface Manager {
    }

    interface Listener {
    }
}
