/*
 * Acts as an RxJava action in the trips presenter's loading chain. Kind 0 ends a load by clearing
 * loadDisposable and hiding progress, so loadTrips can start again. Any other kind sets nextCursor
 * to 0, which stops further paging.
 */
package app.payment;

import io.reactivex.rxjava3.functions.Action;

import commands.TripsCommand;

public final class TripsPresenterAction implements Action {
    public final int kind;
    public final TripsPresenter presenter;

    @Override
    public final void run() {
        int kind = this.kind;
        TripsPresenter presenter = this.presenter;
        switch (kind) {
            case 0:
                presenter.loadDisposable = null;
                presenter.emit(new TripsCommand(TripsCommand.Type.SHOW_PROGRESS, false));
                return;
            default:
                presenter.nextCursor = 0L;
                return;
        }
    }

    public TripsPresenterAction(TripsPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }
}
