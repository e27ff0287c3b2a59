package yl;

import java.util.Collection;
import java.util.List;

/** The payment method list of an order's screen. */
public interface PaymentListView {

    /**
     * What the list shows: the methods the order's settings allow, the rows built for the screen,
     * and the methods selected now (TaggedDispatcher's BiFunction).
     */
    final class State {
        public final List<?> paymentMethods;
        public final Object items;
        public final Collection<?> selected;

        public State(List<?> paymentMethods, Object items, Collection<?> selected) {
            this.paymentMethods = paymentMethods;
            this.items = items;
            this.selected = selected;
        }
    }
}
