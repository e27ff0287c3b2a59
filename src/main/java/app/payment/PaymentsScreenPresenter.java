package app.payment;

import app.api2.PaymentsResponse;
import app.base.FareAmount;
import app.directions.ReasonKey;
import app.dispatch2.OrderStreamBase;
import app.mvp.MvpPresenter;
import app.options.OptionsState;
import app.order.OrderState;
import app.order.WalletAction;
import app.presenter.BasePresenter;
import app.refresh.DriverSearchStream;
import app.screen.RegionPresenter;
import app.session.ProcessorRegistry;
import app.view.PaymentsViewEvent;
import java.util.HashMap;
import java.util.Map;
import route.model.RouteList;

/**
 * The base of the order's payment screen: it keeps the order's stream (the states the order is
 * built from), the trip being ordered, its stops, the payment row that the session's config
 * describes, the payment methods last received and the fares per reason, and shows them on its
 * view. The consumers of this package (StateUpdateConsumer, WalletUpdateConsumer, CardListLoader,
 * OrderResetAction, DropoffResultConsumer) fill it.
 */
public abstract class PaymentsScreenPresenter<V extends MvpPresenter> extends BasePresenter<V> {

    /** Holds the source the screen reads the community's bounds from (an app.source.BoundsSource). */
    public static final class SourceHolder {
        public Object source;
    }

    public final OrderStreamBase orderStream;
    public final DriverSearchStream trip;
    public final RouteList stops;
    public final SourceHolder boundsHolder = new SourceHolder();
    public final OptionsState optionsState = new OptionsState();
    /** The last payment methods the session sent (StateUpdateConsumer). */
    public final PaymentsResponse paymentState = new PaymentsResponse();
    /** The fare of each reason (WalletUpdateConsumer kind 2). */
    public final Map<ReasonKey, FareAmount> reasons = new HashMap<>();
    public RegionPresenter paymentInteractor;
    /** The payment row's label, from the session's config; kept when no session is there. */
    public String paymentLabel;
    /** True when the session's config hides the payment row. */
    public boolean paymentHidden;

    public PaymentsScreenPresenter(ProcessorRegistry<OrderState, WalletAction> registry, OrderStreamBase orderStream, DriverSearchStream trip, RouteList stops) {
        super(registry);
        this.orderStream = orderStream;
        this.trip = trip;
        this.stops = stops;
    }

    /** Tells the view one thing to show. */
    public final void show(PaymentsViewEvent.Type type, Object value) {
        emit(new PaymentsViewEvent(type, value));
    }

    /** Sends the view a state of the screen's own (progress ...). */
    public final void postState(Enum type, Object value) {
        emit(type, value);
    }

    /** Shows the payment row as the session's config describes it. */
    public void updateView() {
        show(PaymentsViewEvent.Type.SHOW_PAYMENT, new PaymentsViewEvent.PaymentInfo(paymentLabel, paymentHidden));
    }

    /** Shows the fares per reason as they stand. */
    public void refresh() {
        show(PaymentsViewEvent.Type.SHOW_FARES, new HashMap<>(reasons));
    }

    /** Forgets the fares and the payment methods received, and shows the screen without them. */
    public void reset() {
        reasons.clear();
        paymentState.methods = null;
        updateView();
        refresh();
    }

    /** True when the pickup time has already passed by the session's clock. */
    public final boolean isExpired(Long time) {
        return time <= ((OrderState) model()).clock.now();
    }
}
