package app.ridestatus;

import app.order.OrderRepository;
import app.order.OrderState;
import app.order.WalletAction;
import app.mvp.MvpPresenter;
import app.session.ProcessorRegistry;
import app.ui.PaymentScreen;

/**
 * The step that follows one ride's status (app.payment.DispatchRunnable kind 5): rides is the ride's
 * order, whose current() state decides whether the step may close (it stays open while the ride is
 * in progress or still searching).
 */
public class RideStatusPresenter extends PaymentScreen<OrderState, WalletAction, MvpPresenter> {
    public final OrderRepository rides;

    public RideStatusPresenter(ProcessorRegistry<OrderState, WalletAction> registry, OrderRepository rides) {
        super(registry);
        this.rides = rides;
    }
}
