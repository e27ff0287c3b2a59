/*
 * Drives LocationPresenter's point state. Kind 0 shows a Boolean as WORKING or IDLE, and any other
 * kind, used as a subscribe callback that receives a Disposable, marks locating as true.
 */
package app.payment;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import views.LocationView;

public final class PointStateHandler implements Consumer {
    public final int kind;
    public final LocationPresenter target;

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        LocationPresenter locationPresenter = this.target;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                locationPresenter.getClass();
                locationPresenter.emit(LocationView.Command.SET_POINT_STATE, bool.booleanValue() ? LocationView.PointState.WORKING : LocationView.PointState.IDLE);
                return;
            default:
                Disposable disposable = (Disposable) obj;
                // Only true is pushed here, and nothing in this class sets locating back to false.
                locationPresenter.locatingSubject.onNext(Boolean.TRUE);
                return;
        }
    }

    public PointStateHandler(LocationPresenter locationPresenter, int i) {
        this.kind = i;
        this.target = locationPresenter;
    }
}
