package app.presenter;

/**
 * Runnables of the step screens, chosen by kind: 3 ends a step whose input was held back (the
 * checkout with delayInput, a second after the user went on).
 */
public final class StepRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public StepRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3:
                ((ListStepPresenter<?, ?, ?>) target).finish();
                return;
            default:
                throw new IllegalArgumentException("StepRunnable kind " + kind);
        }
    }
}
