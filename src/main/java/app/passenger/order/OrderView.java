package app.passenger.order;

import app.presenter2.BaseView;

import focus.EnabledRunnableField;
import focus.ViewHolderBase;

/**
 * The order form's view: pickup, destination, payment, tariff and comment fields and the order
 * button (app.passenger.main.SwitchFunction 8 to 13 read them).
 */
public interface OrderView extends BaseView {

    ViewHolderBase getPickupField();

    ViewHolderBase getDestinationField();

    ViewHolderBase getPaymentField();

    ViewHolderBase getTariffField();

    ViewHolderBase getCommentField();

    EnabledRunnableField getOrderButton();
}
