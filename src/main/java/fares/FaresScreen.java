package fares;

import app.directions.ReasonKey;
import app.mvp.Intent2;
import app.mvp.MvpPresenter;
import app.order.OrderState;
import app.order.WalletAction;
import app.session.ProcessorRegistry;
import app.ui.PaymentScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import pricing.TariffOrderFlow;
import session.OrderSession;

/**
 * The order's tariffs (the order view's tariff button opens it as "tariffs", hosted by
 * PassengerFaresActivity): each tariff the order's region offers with its fare for the order's
 * stops; the tariff picked becomes the order's service class (the session's deliveryState, a
 * GatewayOrServiceClassState), and the screen closes.
 */
public final class FaresScreen extends PaymentScreen<OrderState, WalletAction, MvpPresenter> {
    public final OrderSession session;
    /** The service classes of the rows, in their order. */
    public final List<ReasonKey> classes;

    public FaresScreen(ProcessorRegistry<OrderState, WalletAction> registry, OrderSession session, TariffOrderFlow flow) {
        super(registry);
        this.session = session;
        view = new view.PlainPresenter(((OrderState) getState()).component.core.dependencies());
        Map<ReasonKey, estimates.FareEstimate> offers = flow.offers(session.stops.value());
        classes = new ArrayList<>(offers.keySet());
        emit(PassengerFaresView.Event.SHOW_FARES, new ArrayList<>(offers.values()));
    }

    @Override
    public void handleAction(Intent2 action) {
        if (action.type == PassengerFaresView.Event.PICK) {
            session.deliveryState.updateState(Optional.of(classes.get((Integer) action.payload)));
            finish();
        }
    }

    /** The screen ends: its view (PassengerFaresActivity) closes too. */
    @Override
    public void finish() {
        super.finish();
        ((view.PlainPresenter) view).close();
    }
}
