package app.flow;

import dialogs.AlertRequest;
import app.location.LocationCheck;
import app.location.LocationIssue;
import app.mvp.Intent2;
import app.analytics.AnalyticsTracker;
import app.permission.Permissions;
import app.permission.ui.PermissionDialogs;
import app.strings.AppStrings;

import java.util.Set;
import java.util.function.Function;

/**
 * Builds the step shown when location is not ready.
 */
public final class LocationRequestFlow {

    /**
     * Creates the step for the given location check.
     *
     * @param context            Location check parameters.
     * @param locationLauncher   Maps an action request to the intent that performs it.
     * @param locationPresenters Strings used for the action labels.
     * @param factory            Permission manager passed to the permission dialog.
     * @return A permission dialog step when the check reports missing location permission,
     * otherwise a dialog offering the actions listed in {@code context}.
     */
    public static AlertRequest createLocationFlow(LocationCheck.Params context,
                                                Function locationLauncher,
                                                AppStrings locationPresenters,
                                                AnalyticsTracker factory) {

        // Both context.issues and context.actions must be non-null, or this throws a
        // NullPointerException.
        Set<?> state = context.issues;
        // A missing-permission issue takes priority: when present, the actions listed in context
        // are ignored.
        if (state.contains(LocationIssue.LOCATION_PERMISSION_INFO)) {

            Permissions.Type type = Permissions.Type.LOCATION;
            // Here the launcher is applied right away. The dialog actions below instead wrap it in
            // suppliers that call it only when get() runs.
            Intent2 result = (Intent2) locationLauncher.apply(new LocationCheck.ActionRequest(
                    LocationCheck.Action.REQUEST_PERMISSION, context));
            return PermissionDialogs.create(new PermissionDialogs.Request(type, result),
                    factory,
                    locationPresenters);

        } else {

            AlertRequest.Builder builder = new AlertRequest.Builder();
            builder.title = context.title;
            builder.message = context.message;
            // If no known action is listed, the dialog has only a title and a message.
            Set<LocationCheck.Action> routes = context.actions;
            // Actions are added in a fixed order: location, then Wi-Fi, then cancel through its
            // own cancel slot.
            if (routes.contains(LocationCheck.Action.TURN_ON_LOCATION)) {
                builder.addButton(new LocationFlowSupplier(0, locationLauncher, context), locationPresenters.turnOnLocation());
            }

            if (routes.contains(LocationCheck.Action.TURN_ON_WIFI)) {
                builder.addButton(new WifiFlowSupplier(0, locationLauncher, context), locationPresenters.turnOnWifi());
            }

            if (routes.contains(LocationCheck.Action.CANCEL)) {
                builder.setNegativeButton(new CancelFlowSupplier(0, locationLauncher, context), locationPresenters.cancel());
            }

            return builder.build();
        }

    }

}
