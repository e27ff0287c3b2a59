package app.model;

/** The status list's model; app.map.route.MarkerFactory builds its rows from a State and a value. */
public final class StatusModel {
    private StatusModel() {
    }

    /** The state a status row shows. No caller names one yet, so the enum holds none. */
    public enum State {
    }
}
