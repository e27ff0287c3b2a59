package app.status;

import app.api2.RideState;
import app.directions.OrderStateSets;
import app.localization.LocalizedStatusStrings;

/** The texts that an order's row shows for its state instead of a price. */
public final class StatusTexts {
    private StatusTexts() {
    }

    /**
     * A searching order, an assigned one, an unpaid finished one and a cancelled one (by the
     * provider, by the operator or otherwise) each have their text; any other state has none.
     */
    public static String describe(RideState state, LocalizedStatusStrings strings) {
        if (state == null) {
            return null;
        }
        if (OrderStateSets.isSearching(state)) {
            return strings.searchingForProvider();
        }
        switch (state) {
            case ASSIGNED:
                return strings.driverAssignedStatus();
            case FINISHED_UNPAID:
                return strings.notPaidYetMessage();
            case CANCELLED_BY_DRIVER:
                return strings.cancelledByProvider();
            case CANCELLED_BY_DISPATCHER:
                return strings.canceledByOperatorText();
            default:
                return OrderStateSets.isCancelled(state) ? strings.canceledLabel() : null;
        }
    }
}
