package app.state;

/** The states a payment screen sends its view on its own (PaymentsScreenPresenter.postState). */
public final class ScreenEvents {
    public enum Kind {
        /** Payload: Boolean, whether the screen shows its progress. */
        SHOW_PROGRESS
    }

    private ScreenEvents() {
    }
}
