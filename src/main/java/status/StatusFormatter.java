package status;

import app.api2.RideState;
import app.localization.LocalizedStatusStrings;
import app.status.StatusTexts;

/** The status line of a ride's snapshot in the session's language (app.ride3.RidePresenter). */
public final class StatusFormatter {
    private StatusFormatter() {
    }

    /**
     * The text of the order's state: an order's row text (searching, assigned, unpaid, cancelled),
     * else the driver at the pickup, the ride going on, its ending, or its completion; null when
     * the snapshot has none.
     */
    public static String formatStatus(RideState status, LocalizedStatusStrings labels) {
        String text = StatusTexts.describe(status, labels);
        if (text != null || status == null) {
            return text;
        }
        switch (status) {
            case ARRIVED:
                return labels.providerArrivedAtPickup();
            case STARTED:
            case TRANSFERRING:
                return labels.inProgressMessage();
            case PAYMENT:
                return labels.finishingTripLabel();
            default:
                return labels.statusLabel();
        }
    }
}
