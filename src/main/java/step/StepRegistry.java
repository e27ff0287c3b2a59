package step;

import java.util.ArrayList;

/** The steps of a launch flow, in order, and the one the flow stands at. */
public final class StepRegistry {
    public final ArrayList<Step> steps = new ArrayList<>();

    public Step current;

    public boolean enabled = true;

    /** Set once the connection has reported its first auth event. */
    public boolean flowActive;

    /** Set when the user left the flow from a step's screen. */
    public boolean interrupted;

    /**
     * Moves to the first step that is neither hidden nor complete; when that is another step than
     * the current one, the current one is exited and the new one entered and started.
     */
    public void advance() {
        if (!enabled) {
            return;
        }
        Step next = null;
        for (Step step : steps) {
            if (!step.hidden && !step.isComplete()) {
                next = step;
                break;
            }
        }
        if (next == current) {
            return;
        }
        Step previous = current;
        current = next;
        if (previous != null) {
            previous.onExit();
        }
        if (next != null) {
            next.started = true;
            next.onEnter();
            // A step that hid itself or completed while entering lets the flow move on at once.
            if (current == next) {
                next.onStart();
            }
        }
    }

    /** While disabled the flow stays where it is; enabling moves it on. */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (enabled) {
            advance();
        }
    }

    /** Leaves the current step; with restart the flow starts again from its first open step. */
    public void finish(boolean restart) {
        Step previous = current;
        current = null;
        if (previous != null) {
            previous.onExit();
        }
        if (restart) {
            interrupted = false;
            advance();
        }
    }

    /** Leaves the current step and forgets which steps have started. */
    public void reset() {
        finish(false);
        for (Step step : steps) {
            step.started = false;
        }
        flowActive = false;
        interrupted = false;
    }
}
