package app.orders.history;

import app.api.Money;
import app.api.Waypoint;
import app.api2.RideState;
import app.geo.util.RouteRequest;
import app.localization.LocalizationManager;
import app.localization.LocalizedStatusStrings;
import app.mvp.Action;
import app.mvp.Dependencies;
import app.mvp.Intent2;
import app.presenter2.PresenterContract;
import app.presenter3.AbstractPresenter;
import app.presenter3.ToolbarModel;
import util.TimeUtils;

/**
 * The orders history screen's presenter. Its rows (OrderItem) are bound by
 * app.promos.PromoItemBinder; a row's button hands the order back through onActionClick
 * (app.actions.ButtonAction 16).
 */
public abstract class OrdersPresenter extends AbstractPresenter<PresenterContract, ToolbarModel<PresenterContract>, Action, Intent2, LocalizationManager> {

    /** The zone the orders' times are shown in (non-provider orders). */
    public TimeZoneOffset timeZone;

    /** Formats the rows' pickup and destination places. */
    public RouteRequest routeRequest;

    public OrdersPresenter(Dependencies dependencies) {
        super(dependencies);
        this.routeRequest = resultBuilder;
    }

    /** The status texts of the current route's strings. */
    public abstract LocalizedStatusStrings getActiveRoute();

    /** The row's action button was tapped. */
    public abstract void onActionClick(OrderItem item);

    /** A zone given by its UTC offset in ms. */
    public static final class TimeZoneOffset {
        public final long offset;

        public TimeZoneOffset(long offset) {
            this.offset = offset;
        }

        /** The UTC time shifted so that the device shows the wall time of this zone. */
        public long toLocal(long utcMillis) {
            return TimeUtils.toLocal(utcMillis, offset);
        }
    }

    /** One order of the history list. */
    public static final class OrderItem {
        public RideState state;
        /** The order was taken as a provider (its time is shown as it is). */
        public boolean providerMode;
        public Money price;
        public Money paid;
        /** UTC ms. */
        public long time;
        public Waypoint pickup;
        public Waypoint destination;
        /** Null or empty hides the row's action button. */
        public String actionLabel;
        /** What a tap on the whole row opens (app.api2.ItemAction 28 runs it): the order's details. */
        public Runnable onOpen;
    }
}
