/*
 * Receives two of OrderCancelPresenter's streams, told apart by kind. Kind 0 closes the screen on
 * any value; any other kind reads an OrderItemsResponse, shows its items and, when the response is
 * flagged, warns of many cancellations, passing whether the order's contact has a phone and an
 * email.
 */
package app.payment;

import java.util.Collections;
import java.util.List;

import app.api.OrderContact;
import app.api2.OrderItemsResponse;
import app.commands.OrderCancelState;
import app.geo.util.Strings;
import app.order.OrderRepository;
import io.reactivex.rxjava3.functions.Consumer;

public final class OrderItemsConsumer implements Consumer {
    public final int kind;
    public final OrderCancelPresenter owner;

    public OrderItemsConsumer(OrderCancelPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0:
                owner.finish();
                break;
            default:
                OrderItemsResponse response = (OrderItemsResponse) object;
                List items = response.items;
                // A null item list is shown as an empty list, so the view never gets null.
                items = (items == null) ? Collections.emptyList() : items;
                owner.emit(new OrderCancelState(OrderCancelState.Type.SHOW_ITEMS, items));
                if (response.flagged) {
                    OrderRepository order = owner.order;
                    OrderContact contact = order.getContact();
                    // A missing contact hands null to Strings.hasText in both checks.
                    boolean hasPhone = Strings.hasText(contact == null ? null : contact.phone);
                    OrderContact contact1 = order.getContact();
                    boolean hasEmail = Strings.hasText(contact1 != null ? contact1.email : null);
                    owner.emit(new OrderCancelState(OrderCancelState.Type.NOTIFY_MANY_CANCELLATIONS,
                        new OrderCancelState.Options(hasPhone, hasEmail)));
                }
                break;
        }
    }
}
