package app.permission.ui;

import app.analytics.AnalyticsTracker;
import app.mvp.Intent2;
import app.permission.Permissions;
import app.strings.AppStrings;
import dialogs.AlertRequest;

/**
 * The dialogs that ask the user for a permission the app is missing (the location flow's step when
 * location permission is missing): its positive button gives the intent that asks for the
 * permission, its negative button gives nothing to do.
 */
public final class PermissionDialogs {
    private PermissionDialogs() {
    }

    /** The permission that is missing and the intent that asks for it. */
    public static final class Request {
        public final Permissions.Type type;
        public final Intent2 intent;

        public Request(Permissions.Type type, Intent2 intent) {
            this.type = type;
            this.intent = intent;
        }
    }

    /**
     * The dialog for the request. The location request goes through the request's intent, which
     * the host performs; the tracker is the screen's analytics reporter (the main screen hands its
     * own over), which the dialog itself does not report to.
     */
    public static AlertRequest create(Request request, AnalyticsTracker tracker, AppStrings strings) {
        AlertRequest.Builder builder = new AlertRequest.Builder();
        switch (request.type) {
            case LOCATION:
                builder.setPositiveButton(() -> request.intent, strings.turnOnLocation());
                break;
        }
        builder.setNegativeButton(() -> null, strings.cancel());
        return builder.build();
    }
}
