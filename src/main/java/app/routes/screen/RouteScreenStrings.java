package app.routes.screen;

import app.core.SessionStrings;
import app.localization.ResourceProvider;

import com.lanviren.taxi.passenger.letsgotaxicambodianew.R;

/**
 * The texts of the company and account list (RouteScreenPresenter.strings()), read from the app's
 * string resources: the log-out button, the title, the history dialog and the input's hint (the
 * Session text that the LOAD_INPUT action loads).
 */
public final class RouteScreenStrings extends SessionStrings {

    public RouteScreenStrings(ResourceProvider resources) {
        super(resources);
    }

    public String logoutLabel() {
        return resources.getString(R.string.route_logout_label);
    }

    public String routesLabel() {
        return resources.getString(R.string.route_routes_label);
    }

    public String dialogButtonLabel() {
        return resources.getString(R.string.route_dialog_button);
    }

    public String dialogMessage() {
        return resources.getString(R.string.route_dialog_message);
    }

    /** The hint of the list's input. */
    @Override
    public String defaultInput() {
        return resources.getString(R.string.route_search_hint);
    }
}
