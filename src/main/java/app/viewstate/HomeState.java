package app.viewstate;

/** What the home screen's presenter tells its view (each with its payload). */
public final class HomeState {
    private HomeState() {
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
