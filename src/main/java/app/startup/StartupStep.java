package app.startup;

import storage.Storage;

/**
 * A step of the app's startup: it belongs to a launch flow, reaches the app's storage through its
 * host, and keeps the controller made for it last (app.comms.ObjectFactory kind 2).
 */
public class StartupStep {
    /** What hosts the startup steps: the app's private storage. */
    public static final class Host {
        public final Storage storage;

        public Host(Storage storage) {
            this.storage = storage;
        }
    }

    public final Host host;
    public final LaunchFlow<?, ?, ?> flow;
    public StartupController controller;

    public StartupStep(Host host, LaunchFlow<?, ?, ?> flow) {
        this.host = host;
        this.flow = flow;
    }
}
