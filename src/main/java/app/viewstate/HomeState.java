package app.viewstate;

import app.actions.MainAction;

/**
 * What the home screen's presenter tells its view (each with its payload): it reaches the view
 * presenter (app.passenger.main.MainPresenter) as the main screen's action. The recent places are
 * the destinations it lists; a wallet debt is the amount to top up.
 */
public final class HomeState extends MainAction {
    public HomeState(Action action, Object payload) {
        super(typeOf(action), payload);
    }

    private static MainAction.Type typeOf(Action action) {
        switch (action) {
            case SHOW_PROGRESS:
                return MainAction.Type.SHOW_PROGRESS;
            case SHOW_ADD_CARD_MESSAGE:
                return MainAction.Type.SHOW_ADD_CARD_MESSAGE;
            case SHOW_RECENT_PLACES:
                return MainAction.Type.SHOW_DESTINATIONS;
            case SHOW_WALLET_DEBT:
                return MainAction.Type.SHOW_TOP_UP;
            case REQUEST_LOCATION_SERVICES:
                return MainAction.Type.REQUEST_LOCATION_SERVICES;
            default:
                return MainAction.Type.OPEN_EXTERNAL_BROWSER;
        }
    }

    public enum Action {
        SHOW_PROGRESS,
        SHOW_ADD_CARD_MESSAGE,
        SHOW_RECENT_PLACES,
        SHOW_WALLET_DEBT,
        REQUEST_LOCATION_SERVICES,
        OPEN_EXTERNAL_BROWSER
    }
}
