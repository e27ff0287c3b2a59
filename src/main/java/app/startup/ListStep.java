package app.startup;

import app.controller.Controller;
import app.tracker.ListStore;

/**
 * The startup step that keeps a list in the host's storage: its store (app.session.ValueSupplier
 * kind 8) is made from the storage and the flow's component, and kept on the step.
 */
public final class ListStep extends StartupStep {
    public final Controller.Component config;
    public ListStore<?> listStore;

    public ListStep(Host host, LaunchFlow<?, ?, ?> flow) {
        super(host, flow);
        this.config = flow.getComponent();
    }
}
