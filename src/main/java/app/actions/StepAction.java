package app.actions;

import app.mvp.Action;

/**
 * What a launch step's screen is told (the checkout step: ALLOW_SKIP, a Boolean, whether the step
 * may be skipped), and the value the user selected on it.
 */
public final class StepAction extends Action<StepAction.Flag> {
    public enum Flag {
        ALLOW_SKIP
    }

    public StepAction(Flag type, Object payload) {
        super(type, payload);
    }

    /** The value chosen on a step (app.comms.ObjectFactory kind 18 hands it on). */
    public static final class Selected {
        public final Object value;

        public Selected(Object value) {
            this.value = value;
        }
    }
}
