package app.components;

/** A view that is built from components (app.orders.OrderView is one). */
public interface ComponentView {
}
