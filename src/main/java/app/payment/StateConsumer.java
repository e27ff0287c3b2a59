package app.payment;

import routes.Route;
import viewstate.SearchOrderState;

/**
 * kind 0 is a subscribe hook that receives a Disposable; every other kind expects a Route.
 */
public final class StateConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public final SearchOrderPresenter owner;
    public final int kind;

    public StateConsumer(final SearchOrderPresenter owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(final Object o) {
        switch (kind) {
            case 0: {
                // show progress once subscribed
                final io.reactivex.rxjava3.disposables.Disposable trigger = (io.reactivex.rxjava3.disposables.Disposable) o;
                owner.emit(new SearchOrderState(SearchOrderState.Field.SHOW_PROGRESS, Boolean.TRUE));
                break;
            }
            default: {
                // emit(SHOW_COUPON_SUCCEEDED)
                final Route sv = (Route) o;
                // The route is stored before the state is emitted, so owner.tracker is current when
                // the success state is handled.
                owner.tracker = sv;
                owner.emit(new SearchOrderState(SearchOrderState.Field.SHOW_COUPON_SUCCEEDED, sv));
                break;
            }
        }
    }
}
