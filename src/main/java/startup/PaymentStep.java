package startup;

import android.app.Dialog;

/**
 * A startup step that shows a payment screen: when its work ends (app.dispatch.TaskRunnable
 * kind 9) the screen is dismissed, the step is marked done, its controller is reset and the step
 * finishes.
 */
public abstract class PaymentStep {
    /** The screen the step shows; null when none is open. */
    public Dialog screen;

    /** Whether the step's work is done. */
    public boolean done;

    /** The controller driving the step's payment work. */
    public abstract Controller getController();

    /** Ends the step, so the startup moves on. */
    public abstract void finish();

    /** Drives the step's payment work; reset drops what it held. */
    public interface Controller {
        void reset();
    }
}
