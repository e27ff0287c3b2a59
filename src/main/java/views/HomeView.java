package views;

import app.actions.MainAction;

/**
 * The kinds of commands and events that a presenter and its view pass each other: the home screen's
 * wallet and order commands reach its view presenter (app.passenger.main.MainPresenter) as the main
 * screen's actions. Only preorders (true) is an order that is not for now.
 */
public final class HomeView extends MainAction {
    public HomeView(Command command, Object payload) {
        super(typeOf(command), command == Command.SET_ONLY_PREORDERS ? !((Boolean) payload) : payload);
    }

    private static MainAction.Type typeOf(Command command) {
        switch (command) {
            case SET_ONLY_PREORDERS:
                return MainAction.Type.SET_ORDER_NOW;
            case SHOW_WALLET_TOP_UP:
                return MainAction.Type.SHOW_OPEN_WALLET;
            case SHOW_WALLET_BALANCE:
                return MainAction.Type.SHOW_BALANCE;
            default:
                return MainAction.Type.SHOW_START_DELIVERY;
        }
    }

    public enum Command {
        SET_ONLY_PREORDERS,
        SHOW_WALLET_TOP_UP,
        SHOW_WALLET_BALANCE,
        ENABLE_DELIVERY_ORDERS
    }
}
