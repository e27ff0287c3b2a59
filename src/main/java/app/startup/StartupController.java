package app.startup;

/** Controls one startup step on behalf of its launch flow (a step keeps its latest controller). */
public final class StartupController {
    public final LaunchFlow<?, ?, ?> flow;

    public StartupController(LaunchFlow<?, ?, ?> flow) {
        this.flow = flow;
    }
}
