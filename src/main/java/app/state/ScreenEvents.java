package app.state;

/** The states a payment screen sends its view on its own (PaymentsScreenPresenter.postState). */
public final class ScreenEvents {
    public enum Kind {
        /** Payload: Boolean, whether the screen shows its progress. */
        SHOW_PROGRESS
    }

    /** The same, as the profile screen names them (ride.RideStatePresenter). */
    public enum Type {
        /** Payload: the profile sections to show, in order (a List of ProfileSection). */
        SHOW_PROFILE_ITEMS
    }

    private ScreenEvents() {
    }
}
