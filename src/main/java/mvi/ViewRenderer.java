package mvi;

/**
 * Draws a screen's model on its view (modules.CoreModule.viewRenderer); the order screen's model
 * is built on it (app.order.OrderPresenter.onEnter). No caller reads a member of it yet.
 */
public interface ViewRenderer {
}
