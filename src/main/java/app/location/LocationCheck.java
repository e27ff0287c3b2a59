package app.location;

import java.util.Set;

/**
 * The result of checking whether the device can give a location, and the actions offered to fix
 * it: LocationRequestFlow turns Params into a permission request or a dialog of actions, and each
 * chosen action comes back to the launcher as an ActionRequest.
 */
public final class LocationCheck {

    public enum Action {
        REQUEST_PERMISSION,
        TURN_ON_LOCATION,
        TURN_ON_WIFI,
        CANCEL
    }

    /** What the check found (issues), what may be offered (actions), and the dialog's texts. */
    public static final class Params {
        public final Set<LocationIssue> issues;
        public final Set<Action> actions;
        public final String title;
        public final String message;

        public Params(Set<LocationIssue> issues, Set<Action> actions, String title, String message) {
            this.issues = issues;
            this.actions = actions;
            this.title = title;
            this.message = message;
        }
    }

    /** One action the user chose, with the check it answers. */
    public static final class ActionRequest {
        public final Action action;
        public final Params params;

        public ActionRequest(Action action, Params params) {
            this.action = action;
            this.params = params;
        }
    }

    private LocationCheck() {
    }
}
