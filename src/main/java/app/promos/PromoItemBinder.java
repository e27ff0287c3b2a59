/*
 * Binds one list row for one of three screens, chosen by kind. Kind 0 fills a coupon row on the
 * promos screen, 1 an order row in the order history, and any other value a detail row in order
 * details. The owner presenter, the data object and the bound item are cast to the types that kind
 * expects, so a mismatched pairing fails with a ClassCastException when bind runs. Each branch
 * formats its values through the owner's formatters and writes them into the row view's fields.
 */
package app.promos;

import app.actions.ButtonAction;
import app.api.Money;
import app.api.Waypoint;
import app.api2.ItemAction;
import app.api2.RideState;
import app.localization.SpeedFormatter;
import app.directions.DirectionsBuilder;
import app.directions.OrderStateSets;
import app.geo.util.MoneyUtils;
import app.geo.util.Pair2;
import app.geo.util.RouteRequest;
import app.geo.util.Strings;
import app.itembinding.ItemBinder;
import app.adapter.ItemView;
import app.labels.DetailLabels;
import app.presenter3.AbstractPresenter;
import app.localization.LocalizedStatusStrings;
import app.orders.details.OrderDetailsPresenter;
import app.orders.details.OrderDetailsView;
import app.orders.history.OrdersPresenter;
import app.orders.history.OrdersView;
import app.promos.format.PromoFormatter;
import app.status.StatusTexts;
import app.enums.EnumOrdinals;
import app.widget.ValueReceiver;

public final class PromoItemBinder implements ItemBinder {

    public final AbstractPresenter owner;
    public final Object data;
    /**
     * Selects the branch in bind; it must match the concrete types of owner, data and the bound
     * item.
     */
    public final int kind;

    public PromoItemBinder(AbstractPresenter owner, Object obj, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = obj;
    }

    @Override
    public final void bind(Object intent, ItemView view) {
        String formatPrice;
        String dataText;
        String destination = null;
        AbstractPresenter controller = this.owner;
        Object obj = this.data;
        switch (this.kind) {
            case 0: {
                // Here data is the LocalizedStatusStrings the promos presenter passed in, and it
                // supplies the count and remaining texts.
                PassengerPromosPresenter presenter = (PassengerPromosPresenter) controller;
                LocalizedStatusStrings strings = (LocalizedStatusStrings) obj;
                PassengerPromosPresenter.PromoDetails item = (PassengerPromosPresenter.PromoDetails) intent;
                PassengerPromosView.PromoEditView holder = (PassengerPromosView.PromoEditView) view;
                // Total shows the coupon's currency and value; the name and subtitle are null when
                // id or amount is missing.
                holder.getTotal().setValue(PromoFormatter.formatValue(presenter.getTimeFormatter(), presenter.getResourceProvider(), item.currency, item.value));
                holder.getName().setValue(item.id != null ? strings.countText(String.valueOf(item.id)) : null);
                holder.getHint().setValue(item.label);
                ValueReceiver subtitle = holder.getSubtitle();
                String str;
                if (item.amount != null) {
                    str = strings.remainingText(String.valueOf(item.amount));
                } else {
                    str = null;
                }
                subtitle.setValue(str);
                return;
            }
            case 1: {
                OrdersPresenter ordersPresenter = (OrdersPresenter) controller;
                LocalizedStatusStrings labels = (LocalizedStatusStrings) obj;
                OrdersPresenter.OrderItem order = (OrdersPresenter.OrderItem) intent;
                OrdersView.OrderItemView holder2 = (OrdersView.OrderItemView) view;
                RideState orderState = order.state;
                boolean isProviderMode = order.providerMode;
                // A searching or ASSIGNED order in provider mode, a cancelled order and a
                // FINISHED_UNPAID order all show the state description.
                if ((isProviderMode && (OrderStateSets.isSearching(orderState) || orderState == RideState.ASSIGNED)) || OrderStateSets.isCancelled(orderState)) {
                    // The route from getActiveRoute supplies the localized state description.
                    dataText = StatusTexts.describe(orderState, ordersPresenter.getActiveRoute());
                } else if (orderState == RideState.FINISHED_UNPAID) {
                    dataText = StatusTexts.describe(orderState, ordersPresenter.getActiveRoute());
                } else {
                    Money price = order.price;
                    Money paid = order.paid;
                    boolean isRequestPayment = true;
                    // A payment request needs the PAYMENT state, both price and paid present, and
                    // the two not settled according to MoneyUtils.isSettled; the due text then
                    // shows the price.
                    if (!(orderState == RideState.PAYMENT || orderState == RideState.FINISHED_UNPAID) || price == null || paid == null || MoneyUtils.isSettled(price, paid)) {
                        isRequestPayment = false;
                    }
                    if (isRequestPayment) {
                        dataText = ordersPresenter.getNavigator().amountDueText(ordersPresenter.getTimeFormatter().format(price));
                    } else {
                        // Otherwise, only a FINISHED_PAID order with a paid amount shows that
                        // amount; every other case leaves the text null.
                        if (orderState == RideState.FINISHED_PAID && paid != null) {
                            formatPrice = ordersPresenter.getTimeFormatter().format(paid);
                        } else {
                            formatPrice = null;
                        }
                        dataText = formatPrice;
                    }
                }
                holder2.status().setValue(dataText);
                // Visibility follows Strings.hasText of the same text, as it does for the time and
                // destination fields.
                holder2.status().setVisible(Strings.hasText(dataText));
                SpeedFormatter dateFormats = ordersPresenter.getSpeedFormatter();
                long time = order.time;
                // provider times are shown as they are, others in local time
                long shownTime = !isProviderMode ? ordersPresenter.timeZone.toLocal(time) : time;
                String formatdate = dateFormats.timeFormat.format(Long.valueOf(shownTime));
                holder2.time().setValue(formatdate);
                holder2.time().setVisible(Strings.hasText(formatdate));
                // Pickup is always formatted through DirectionsBuilder with the presenter's
                // routeRequest; destination stays null when the order has none.
                ValueReceiver ownerName = holder2.pickup();
                RouteRequest routeRequest = ordersPresenter.routeRequest;
                ownerName.setValue(DirectionsBuilder.formatPlace(routeRequest, order.pickup).getText());
                Waypoint waypoint = order.destination;
                if (waypoint != null) {
                    destination = DirectionsBuilder.formatPlace(routeRequest, waypoint).getText();
                }
                ((ValueReceiver) holder2.destination()).setValue((Object) destination);
                holder2.destination().setVisible(Strings.hasText(destination));
                ((ValueReceiver) holder2.actionButton()).setValue((Object) labels.actionLabel());
                holder2.actionButton().setIcon(labels.actionIcon());
                // The button's label and icon come from the shared labels, but its visibility
                // depends on this order's own actionLabel.
                holder2.actionButton().setVisible(Strings.hasText(order.actionLabel));
                // The button click and the whole-row click get separate handlers, each built
                // around this order.
                holder2.actionButton().setOnClick(new ButtonAction(16, ordersPresenter, order));
                holder2.itemView().setOnClick(new ItemAction(28, order));
                return;
            }
            default: {
                OrderDetailsPresenter detailsPresenter = (OrderDetailsPresenter) controller;
                DetailLabels resources = (DetailLabels) obj;
                OrderDetailsPresenter.DetailRow element = (OrderDetailsPresenter.DetailRow) intent;
                OrderDetailsView.DetailRowView binder = (OrderDetailsView.DetailRowView) view;
                // The row type ordinal picks the label and the format: 0 is a price with a sign
                // taken from a Pair2 of Money and Boolean, 1 a date, 2 a duration and 3 an amount.
                // Any other ordinal returns and leaves the row untouched.
                int rowType = EnumOrdinals.ordinal(element.type);
                Object value = element.value;
                ValueReceiver valueField;
                String formatTime;
                if (rowType != 0) {
                    if (rowType != 1) {
                        if (rowType != 2) {
                            if (rowType != 3) {
                                return;
                            }
                            binder.name().setValue(resources.amountLabel());
                            valueField = binder.value();
                            formatTime = detailsPresenter.getTimeFormatter().format((Money) value);
                        } else {
                            binder.name().setValue(resources.durationLabel());
                            valueField = binder.value();
                            formatTime = detailsPresenter.getSpeedFormatter().formatDuration((Long) value);
                        }
                    } else {
                        binder.name().setValue(resources.dateLabel());
                        valueField = binder.value();
                        SpeedFormatter formats = detailsPresenter.getSpeedFormatter();
                        long longValue = (Long) value;
                        formatTime = formats.dateFormat.format(Long.valueOf(longValue));
                    }
                } else {
                    binder.name().setValue(resources.priceLabel());
                    Pair2 pair2 = (Pair2) value;
                    valueField = binder.value();
                    formatTime = detailsPresenter.getTimeFormatter().formatWithSign((Money) pair2.first, (Boolean) pair2.second);
                }
                // Exactly one value is written for each matched row type, after its name label.
                valueField.setValue(formatTime);
                return;
            }
        }
    }
}
