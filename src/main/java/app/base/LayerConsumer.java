package app.base;

import app.api.Bounds;
import app.payment.HomePresenter;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * The home map's consumers behind a kind (HomePresenter.onResume): 0 takes the session's ready
 * signal (OrderState.readyStates) and redraws the layers; 1 takes the wallet id of a wallet push
 * and opens that wallet, as the home screen's wallet flow does (RegionPresenter.submit).
 */
public final class LayerConsumer implements Consumer<Object> {
    public final ErrorHandler handler;
    public final int kind;

    public LayerConsumer(ErrorHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                handler.refresh();
                return;
            case 1: {
                HomePresenter home = handler.presenter.home;
                Bounds wallet = Bounds.fromString((String) value);
                home.disposables.add(home.flowController.submit(home, wallet).subscribe());
                return;
            }
            default:
                throw new IllegalStateException("LayerConsumer kind " + kind + " is not known");
        }
    }
}
