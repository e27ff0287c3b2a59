package app.main.view;

import app.actions.MainAction;

/**
 * The kinds of commands and events that a presenter and its view pass each other: the home screen's
 * commands reach its view presenter (app.passenger.main.MainPresenter) as the main screen's actions.
 */
public final class MainContract extends MainAction {
    public MainContract(Command command, Object payload) {
        super(typeOf(command), payload);
    }

    private static MainAction.Type typeOf(Command command) {
        switch (command) {
            case SHOW_DEMO_VIEW:
                return MainAction.Type.SHOW_DEMO_VIEW;
            case SHOW_ADD_CARD_MESSAGE:
                return MainAction.Type.SHOW_ADD_CARD_MESSAGE;
            case SHOW_LOCATION_POLICY_NOTIFICATION:
                return MainAction.Type.SHOW_LOCATION_POLICY_NOTIFICATION;
            case NOTIFY_PROFILE_RESTRICTED:
                return MainAction.Type.SHOW_RESTRICTION;
            default:
                return MainAction.Type.SHOW_PROGRESS;
        }
    }

    public enum Command {
        SHOW_DEMO_VIEW,
        SHOW_ADD_CARD_MESSAGE,
        SHOW_LOCATION_POLICY_NOTIFICATION,
        NOTIFY_PROFILE_RESTRICTED,
        SHOW_PROGRESS
    }
}
