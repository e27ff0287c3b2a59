package app.ride3;

import domain.ViewUpdater;

import java.util.function.Consumer;

/**
 * What the ride screen does when its view is attached (RidePresenter binds both), by kind: 1 (bound
 * when the presenter is made) hides the view's cost list while no ride is known; 0 (bound in
 * start) shows the ride that came before the view did (ViewUpdater 28).
 */
public final class PresenterCallback implements Consumer<Object> {
    public final RidePresenter presenter;
    public final int kind;

    public PresenterCallback(RidePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object view) {
        switch (kind) {
            case 0:
                if (presenter.currentRide != null) {
                    new ViewUpdater(28, presenter).accept(view);
                }
                return;
            case 1:
                if (presenter.currentRide == null) {
                    ((RideView) view).getCostListInfo().setVisible(false);
                }
                return;
            default:
                throw new IllegalArgumentException("PresenterCallback kind " + kind);
        }
    }
}
