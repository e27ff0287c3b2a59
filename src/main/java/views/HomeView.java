package views;

/** The kinds of commands and events that a presenter and its view pass each other. */
public final class HomeView {
    private HomeView() {
    }

    public enum Command {
        SET_ONLY_PREORDERS,
        SHOW_WALLET_TOP_UP,
        SHOW_WALLET_BALANCE,
        ENABLE_DELIVERY_ORDERS
    }
}
