package app.viewstate;

/** What the wallet top-up amount screen's presenter sends to its view. */
public final class TopUpModel {
    private TopUpModel() {
    }

    public enum Event {
        SET_CURRENCY,
        SET_TOP_UP_TYPE,
        HIDE_CARD,
        ENABLE_CONTINUE,
        SHOW_ERROR_MINIMAL_VALUE,
        SHOW_ERROR_TOP_UP_LIMIT
    }
}
