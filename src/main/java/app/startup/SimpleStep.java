package app.startup;

import app.ui.SimplePresenter;

/**
 * A startup step shown as one plain screen: its presenter is made on the flow's registry when the
 * step is shown (app.comms.ObjectFactory kind 4) and kept on the step.
 */
public final class SimpleStep extends StartupStep {
    public SimplePresenter<?> presenter;

    public SimpleStep(Host host, LaunchFlow<?, ?, ?> flow) {
        super(host, flow);
    }
}
