/*
 * Finish callback that RoutePresenter gives to its toolbar step and its sequence step. Both kinds
 * call finishStep, which closes the screen with EXIT unless isCancelled is set.
 */
package app.route;

public final class ProceedRunnable implements Runnable {
    public final int kind;
    public final RoutePresenter presenter;

    public ProceedRunnable(RoutePresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        RoutePresenter routePresenter = this.presenter;
        switch (kind) {
            case 0:
                routePresenter.finishStep();
                return;
            default:
                routePresenter.finishStep();
                return;
        }
    }
}
