package startup;

/** A start step that can be run again after it failed (app.dispatch.TaskRunnable kind 7). */
public interface StartupRunner {
    void retry();
}
