package app.location;

import java.util.EnumSet;
import java.util.function.Consumer;

import app.actions.MainAction;

import dialog.LocationDialog;

/**
 * Asks the passenger for the device's location: the location permission first, then turning
 * location on (app.flow.LocationRequestFlow builds the dialog from the request's Params on the
 * main screen, MainAction.Type.REQUEST_LOCATION). While the request is shown the screen reports
 * progress (true), so that nothing that needs the location starts (HomePresenter's progress
 * subject); dismiss ends it (progress false) once the passenger has answered it (HomePresenter,
 * HomeAction LOCATION_POLICY_ACCEPTED).
 */
public final class LocationRequest {

    /** A location request of one screen: shown while its dialog is on screen. */
    public static final class Handle extends LocationDialog.State {
        public final LocationRequestHost host;
        public final LocationFeaturesCallback callback;
        public final Consumer<Object> progress;

        public Handle(LocationRequestHost host, LocationFeaturesCallback callback, Consumer<Object> progress) {
            this.host = host;
            this.callback = callback;
            this.progress = progress;
        }

        /** Shows the request, unless it is shown already. */
        public void start() {
            if (shown) {
                return;
            }
            shown = true;
            progress.accept(Boolean.TRUE);
            host.emit(MainAction.Type.REQUEST_LOCATION, new LocationCheck.Params(
                    EnumSet.of(LocationIssue.LOCATION_PERMISSION_INFO),
                    EnumSet.of(LocationCheck.Action.TURN_ON_LOCATION, LocationCheck.Action.CANCEL),
                    null, null));
        }

        /** The request was answered or left: it is no longer shown. */
        public void dismiss() {
            if (!shown) {
                return;
            }
            shown = false;
            progress.accept(Boolean.FALSE);
        }
    }

    /** A request for the host screen; start shows it. */
    public static Handle create(LocationRequestHost host, LocationFeaturesCallback callback, Consumer<Object> progress) {
        return new Handle(host, callback, progress);
    }

    private LocationRequest() {
    }
}
