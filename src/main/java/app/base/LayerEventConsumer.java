package app.base;

import app.delivery.DeliveryRequest;
import app.payment.HomePresenter;
import app.payment.WalletEventConsumer2;
import push.PushMessage;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * The home map's consumers behind a kind (HomePresenter.onResume): 0 takes a push's navigation info
 * (OrderState.layerEvents) to the layer source, whose streams handle it; 1 takes the delivery page
 * of a delivery push and opens it in the app, as the home screen opens its delivery pages
 * (WalletEventConsumer2's browser request kind).
 */
public final class LayerEventConsumer implements Consumer<Object> {
    public final ErrorHandler handler;
    public final int kind;

    public LayerEventConsumer(ErrorHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) throws Throwable {
        switch (kind) {
            case 0:
                handler.layerSource.post((PushMessage) value);
                return;
            case 1: {
                HomePresenter home = handler.presenter.home;
                new WalletEventConsumer2(home, 7).accept(new DeliveryRequest(false, (String) value, null));
                return;
            }
            default:
                throw new IllegalStateException("LayerEventConsumer kind " + kind + " is not known");
        }
    }
}
