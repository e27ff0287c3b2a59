package app.mapping;

import app.actions.HomeAction;
import app.location.LocationCheck;
import app.passenger.main.MainView;

import java.util.function.Function;

/**
 * Picks the part of the main screen's view that a binding of app.passenger.main.MainBindings
 * drives, by kind: 5 the open-wallet action, 6 the chosen payment line, 7 the destinations list
 * (its item events). Kind 8 is MainPresenter's location-request launcher: it maps the passenger's
 * answer to the location request (app.location.LocationCheck.ActionRequest) to the home screen's
 * intent that ends the request (HomeAction LOCATION_POLICY_ACCEPTED, see app.location.LocationRequest).
 */
public final class IndexedMapper implements Function<Object, Object> {
    public final int kind;

    public IndexedMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object view) {
        switch (kind) {
            case 5:
                return ((MainView) view).getActiveRide();
            case 6:
                return ((MainView) view).getTripRoute();
            case 7:
                return ((MainView) view).getEvents();
            case 8:
                return new HomeAction(HomeAction.Type.LOCATION_POLICY_ACCEPTED, (LocationCheck.ActionRequest) view);
            default:
                throw new IllegalStateException("IndexedMapper kind " + kind + " is not known");
        }
    }
}
