package app.data;

/**
 * The application's configuration as a flow's component holds it (app.controller.Controller.Component):
 * how a launch step's list is shown (app.comms.ObjectFactory kind 3).
 */
public final class AppConfig {
    public final DisplayConfig displayConfig;

    public AppConfig(DisplayConfig displayConfig) {
        this.displayConfig = displayConfig;
    }
}
