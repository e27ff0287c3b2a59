package app.orders.history;

import app.adapter.ItemView;
import app.widget.ValueReceiver;

/** The orders history screen's views. */
public interface OrdersView {

    /** A button that shows a text and an icon and runs an action on a tap. */
    interface ActionButton extends ValueReceiver {
        void setIcon(Object icon);

        void setOnClick(Runnable action);
    }

    /** The whole row, tappable. */
    interface RowView {
        void setOnClick(Runnable action);
    }

    /**
     * One order row (app.promos.PromoItemBinder binds it): its status text, time, pickup and
     * destination, its action button, and the row itself.
     */
    interface OrderItemView extends ItemView {
        ValueReceiver status();

        ValueReceiver time();

        ValueReceiver pickup();

        ValueReceiver destination();

        ActionButton actionButton();

        RowView itemView();
    }
}
