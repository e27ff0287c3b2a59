package app.orders;

/**
 * The order an order screen (app.screens.OrderScreen) is opened with from the cancel flow
 * (app.flow.CancelFlowSupplier kind 3). No caller reads a field of it yet, so it has none.
 */
public final class OrderModel {
}
