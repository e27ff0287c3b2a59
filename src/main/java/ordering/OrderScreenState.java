package ordering;

import app.api.Address2;
import app.api.WaypointType;
import app.geo.util.RouteRequest;
import app.geo.util.RouteResult;

import screens.ScreenState;

/**
 * The state the order screen is opened with (app.order.OrderPresenter): its configuration
 * (a state.OrderScreenConfig) and the formatter that names a picked place by its address.
 */
public class OrderScreenState extends ScreenState {
    public final AddressFormatter addressFormatter;
    /** The view's requests to pick the pickup's address (the order screen opens its sheet for each). */
    public final io.reactivex.rxjava3.subjects.PublishSubject<Object> addressRequests = io.reactivex.rxjava3.subjects.PublishSubject.create();
    /** The view's requests for a route, to be mapped into one. */
    public final io.reactivex.rxjava3.subjects.PublishSubject<Object> routeRequests = io.reactivex.rxjava3.subjects.PublishSubject.create();
    /** Routes handed to the screen ready-made. */
    public final io.reactivex.rxjava3.subjects.PublishSubject<Object> routeUpdates = io.reactivex.rxjava3.subjects.PublishSubject.create();

    public OrderScreenState(Object config, RouteRequest places) {
        super(config);
        this.addressFormatter = new AddressFormatter(places);
    }

    /** Names a place by its address, as the place texts (RouteRequest) describe an address point. */
    public static final class AddressFormatter {
        public final RouteRequest places;

        public AddressFormatter(RouteRequest places) {
            this.places = places;
        }

        /** The address's text; null when the address can't be described. */
        public String format(Address2 address) {
            RouteResult result = places.describe(new RouteResult(), WaypointType.ADDRESS_POINT, address, null, null, false, true);
            return result == null ? null : result.address;
        }
    }
}
