package app.binding;

/**
 * What a screen's createPresenter hands back: the model that binds the screen's view
 * (app.orders.ProfileScreen returns an app.orders.OrderPresenter).
 */
public interface BasePresenter {
}
