package app.startup;

import step.Step;

/**
 * A launch-flow step where the user picks one of the flow's options (app.comms.ObjectFactory 3
 * lists them); picking one finishes the step (app.callbacks.CallbackRunnable 12), so the flow
 * moves on.
 */
public abstract class OptionsStep extends Step {
    public final LaunchFlow flow;

    /** Set by finish. */
    public boolean done;

    protected OptionsStep(LaunchFlow flow) {
        this.flow = flow;
    }

    @Override
    public boolean isComplete() {
        return done;
    }

    /** Marks the choice made; when the step is the current one, the flow moves on. */
    public final void finish() {
        done = true;
        if (registry != null && registry.current == this) {
            registry.advance();
        }
    }
}
