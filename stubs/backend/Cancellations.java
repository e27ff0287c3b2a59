package backend;

/* Stand-in for the taxi backend's order cancellation (see TaxiBackend): the reasons offered for
   cancelling one of the account's orders, and the cancel itself, decided from the order as the
   stand-in holds it (Orders). */
import app.api2.CancelReason;
import app.api2.CancelReasonItem;
import app.api2.CancelResult;
import app.api2.OrderItemsRequest;
import app.api2.OrderItemsResponse;
import app.api2.RideState;
import app.api2.TripInfo;
import app.messages.CancelOrder;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Set;

/** Answers the cancel screen's requests (app.payment.OrderCancelPresenter). */
public final class Cancellations {
    /** The states an order can still be cancelled in: searching, a driver on the way or waiting. */
    static final Set<RideState> CANCELLABLE = EnumSet.of(RideState.SEARCH, RideState.ASSIGNED, RideState.ARRIVED);
    /** Once a driver has taken the order, cancelling it costs a fee, which the passenger confirms first. */
    static final Set<RideState> WITH_FEE = EnumSet.of(RideState.ASSIGNED, RideState.ARRIVED);
    /** From this many orders cancelled by the passenger on, the server warns of many cancellations. */
    static final int MANY_CANCELLATIONS = 3;

    private Cancellations() {
    }

    /**
     * The reasons the passenger may cancel the account's order with (the app knows only its own
     * reason, CUSTOM_REASON, by which the passenger types the text), and whether the account has
     * cancelled many orders already; null (no answer) for an order the account doesn't have.
     */
    public static OrderItemsResponse items(Orders orders, BackendState.Account account, OrderItemsRequest request) {
        TripInfo order = orders.find(account, request.orderId);
        if (order == null) {
            return null;
        }
        OrderItemsResponse response = new OrderItemsResponse();
        response.items = new ArrayList<>();
        response.items.add(new CancelReasonItem(CancelReason.CUSTOM_REASON, "Other reason"));
        int cancelled = 0;
        for (TripInfo made : orders.of(account)) {
            if (made.state == RideState.CANCELLED_DECIDED_NOT_TO_GO) {
                cancelled++;
            }
        }
        response.flagged = cancelled >= MANY_CANCELLATIONS;
        return response;
    }

    /**
     * Cancels the account's order (the request's details name it by their origin): one that a
     * driver has taken is cancelled only once the passenger has confirmed the fee, the order's
     * minimum price, which the answer asks for until then. No answer for an order the account
     * doesn't have or that can't be cancelled any more.
     */
    public static CancelResult cancel(Orders orders, BackendState.Account account, CancelOrder request) {
        TripInfo order = request.details == null ? null : orders.find(account, request.details.origin);
        if (order == null || !CANCELLABLE.contains(order.state)) {
            return null;
        }
        CancelResult result = new CancelResult();
        if (WITH_FEE.contains(order.state) && order.estimate != null && order.estimate.minPrice != null
                && !request.feeConfirmed) {
            result.fee = order.estimate.minPrice;
            return result;
        }
        order.state = RideState.CANCELLED_DECIDED_NOT_TO_GO;
        result.cancelled = true;
        return result;
    }
}
