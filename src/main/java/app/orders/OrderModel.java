package app.orders;

/**
 * The order that an order screen (app.screens.OrderScreen) is opened with, as the cancel flow hands
 * it on (app.flow.CancelFlowSupplier kind 3). No caller reads a field of it yet, so it has none.
 */
public final class OrderModel {
}
