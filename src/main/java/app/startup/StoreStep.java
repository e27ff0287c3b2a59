package app.startup;

/** The startup step whose value store (app.tracker.ValueStore) is kept in the host's storage. */
public final class StoreStep extends StartupStep {
    public StoreStep(Host host, LaunchFlow<?, ?, ?> flow) {
        super(host, flow);
    }
}
