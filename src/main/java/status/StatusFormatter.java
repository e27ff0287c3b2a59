package status;

import app.api2.ServiceStatus;
import app.localization.LocalizedStatusStrings;

/** The status line of a ride's snapshot in the session's language (app.ride3.RidePresenter). */
public final class StatusFormatter {
    private StatusFormatter() {
    }

    /** The text of a service status; null when the snapshot has none. */
    public static String formatStatus(ServiceStatus status, LocalizedStatusStrings labels) {
        if (status == null) {
            return null;
        }
        switch (status) {
            case ENABLED:
                return labels.acceptedText();
            default:
                return labels.noServiceMessage();
        }
    }
}
