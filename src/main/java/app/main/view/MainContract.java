package app.main.view;

/** The kinds of commands and events that a presenter and its view pass each other. */
public final class MainContract {
    private MainContract() {
    }

    public enum Command {
        SHOW_DEMO_VIEW,
        SHOW_ADD_CARD_MESSAGE,
        SHOW_LOCATION_POLICY_NOTIFICATION,
        NOTIFY_PROFILE_RESTRICTED,
        SHOW_PROGRESS
    }
}
