package step;

/**
 * One step of a launch flow. The registry runs the steps in order: the first step that is neither
 * hidden nor complete becomes current, is entered and started, and holds the flow until it
 * completes or is hidden.
 */
public abstract class Step {
    public StepRegistry registry;

    /** A hidden step is passed over; show puts it back into the flow. */
    public boolean hidden;

    /** Set once the step has been started, and kept until the registry is reset. */
    public boolean started;

    public abstract String getTitle();

    /** Whether the step's work is done, so the flow may pass it. */
    public boolean isComplete() {
        return false;
    }

    public void onEnter() {
    }

    public void onStart() {
    }

    public void onExit() {
    }

    /** Takes the step out of the flow; when it is the current step, the flow moves on. */
    public final void hide() {
        hidden = true;
        if (registry != null && registry.current == this) {
            registry.advance();
        }
    }

    public final void show() {
        hidden = false;
    }
}
