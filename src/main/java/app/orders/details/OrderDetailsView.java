package app.orders.details;

import app.adapter.ItemView;
import app.widget.ValueReceiver;

/** The order details screen's views; a row shows one detail's name and its formatted value. */
public interface OrderDetailsView {

    /** One detail row (app.promos.PromoItemBinder binds it): the detail's name and its value. */
    interface DetailRowView extends ItemView {
        ValueReceiver name();

        ValueReceiver value();
    }
}
