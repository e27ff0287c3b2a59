package app.startup;

import app.controller.Controller;

/**
 * The startup step that sets the app's theme: its controller (app.session.ValueSupplier kind 7)
 * works on the host's storage and the flow's preferences.
 */
public final class ThemeStep extends StartupStep {
    /** The flow's component: the preferences the theme is kept in. */
    public final Controller.Component config;
    public ThemeController themeController;

    public ThemeStep(Host host, LaunchFlow<?, ?, ?> flow) {
        super(host, flow);
        this.config = flow.getComponent();
    }
}
