package callbacks;

import app.route.RoutePresenter;
import app.route.StepSequenceController;

/**
 * What a route step runs when it is done; the kind says what follows. Kind 4: the pickup step of
 * a StepSequenceController is done, so the sequence picks its active step (and may finish, as
 * when its destination step completes). Kind 5: the pickup step that RoutePresenter runs alone is
 * skipped on, so the presenter finishes the step.
 */
public final class StepCallback implements Runnable {
    public final int kind;
    public final Object target;

    public StepCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4:
                ((StepSequenceController) target).updateState();
                return;
            case 5:
                ((RoutePresenter) target).finishStep();
                return;
            default:
                throw new IllegalArgumentException("StepCallback kind " + kind);
        }
    }
}
