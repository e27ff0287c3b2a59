package app.screens;

/** What a screen's view is, as its presenter sees it (app.orders.OrderView is one). */
public interface ScreenContract {
}
