package app.holder;

/**
 * Holds one component of the dependency graph for a screen that reads it later
 * (app.payment.WaypointSelectPresenter keeps the location service here).
 */
public final class ComponentHolder {
    public final Object component;

    public ComponentHolder(Object component) {
        this.component = component;
    }
}
