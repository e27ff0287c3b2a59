package app.actions;

import app.startup.RequestPermissionsStep;

/**
 * Runs when a step's dialog has been answered; kind picks the step. 15: the pre-permission dialog
 * of RequestPermissionsStep has been answered, so the step moves on to the next permission, or
 * finishes after the last one.
 */
public final class ActionCallback implements Runnable {
    public final int kind;
    public final Object target;

    public ActionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 15: {
                RequestPermissionsStep<?, ?, ?, ?> step = (RequestPermissionsStep<?, ?, ?, ?>) target;
                if (++step.index >= step.permissions.size()) {
                    step.finish();
                } else {
                    step.requestNext();
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
