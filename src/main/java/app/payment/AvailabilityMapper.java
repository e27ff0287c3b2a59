/*
 * Turns one upstream value into a result chosen by kind, reading the presenter's feature flag,
 * value fetcher and IO scheduler, and the picked waypoint, whose coordinates come from
 * GeoMath.toLatLngOf in every branch. Kinds 0 and 2 both rest on AccountUtils.hasMatchingFlag for
 * that point. The default branch returns a Maybe, so the caller must subscribe to or flatten what
 * apply gives back.
 */
package app.payment;

import java.util.Objects;

import java.util.concurrent.TimeUnit;

import app.accounts.AccountUtils;
import app.api.Point;
import app.api.Waypoint;
import app.api2.VehicleType;
import availability.Availability;
import app.dispatch2.TaskDispatcher;
import app.geo.util.GeoMath;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Function;

/**
 * Kind 0 turns a VehicleType into an Availability at the waypoint. Any other kind turns a route
 * flag into a delayed route lookup.
 * Kind 2 (WaypointSelectPresenter.checkPaymentRequired) turns the VehicleType at a picked pickup
 * into whether it can be confirmed: a tariff there serves it.
 */
public final class AvailabilityMapper implements Function {
    /**
     * Picks the branch of apply; any value other than 0 or 2 takes the route branch.
     */
    public final int kind;

    public final WaypointSelectPresenter presenter;

    public final Waypoint waypoint;

    public AvailabilityMapper(WaypointSelectPresenter presenter, Waypoint pickerInfo, int i) {
        this.kind = i;
        this.presenter = presenter;
        this.waypoint = pickerInfo;
    }

    @Override
    public final Object apply(Object value) {
        int i = this.kind;
        WaypointSelectPresenter presenter = this.presenter;
        Waypoint pickerInfo = this.waypoint;
        Object result;
        switch (i) {
            case 0:
                VehicleType type = (VehicleType)value;
                Point pickup = GeoMath.toLatLngOf(pickerInfo);
                // Traced: a null type gives UNKNOWN without calling hasMatchingFlag; a matching
                // type with thirdPartyOnly true gives AVAILABLE_ONLY_THIRD_PARTY, and with it
                // false gives AVAILABLE; no match gives NOT_AVAILABLE.
                result =
                        type == null ? Availability.UNKNOWN : AccountUtils
                        .hasMatchingFlag(pickup, type, presenter.featureEnabled)
                        ? type.thirdPartyOnly ? Availability.AVAILABLE_ONLY_THIRD_PARTY : Availability.AVAILABLE
                        : Availability.NOT_AVAILABLE;
                break;
            case 2:
                // Returns hasMatchingFlag's answer as is; unlike kind 0, a null value is handed on
                // rather than answered here.
                result = AccountUtils.hasMatchingFlag(GeoMath.toLatLngOf(pickerInfo), (VehicleType) value, presenter.featureEnabled);
                break;
            default:
                Boolean hasRoutes = (Boolean)value;
                // Unboxing makes a null value throw NullPointerException; false gives an empty
                // Maybe and no fetch is made.
                if (!hasRoutes) {
                    result = Maybe.empty();
                } else {
                    Maybe routes = presenter.valueFetcher.fetch(GeoMath.toLatLngOf(pickerInfo));
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    Scheduler scheduler = presenter.ioScheduler;
                    Objects.requireNonNull(unit, "unit is null");
                    // The scheduler check fails at once if the presenter has no IO scheduler,
                    // rather than when the Maybe is subscribed.
                    Objects.requireNonNull(scheduler, "scheduler is null");
                    // wait 100 ms before emitting the route
                    Maybe delayed = new io.reactivex.rxjava3.internal.operators.maybe.MaybeDelay<>(routes, Math.max(0L, 100L), unit, scheduler, true).doOnSuccess(new TaskDispatcher(20, pickerInfo));
                    // The trailing true passed to MaybeDelay delays errors as well as successes.
                    // An empty fetch stays empty, because neither doOnSuccess nor the map runs on
                    // completion.
                    result = new io.reactivex.rxjava3.internal.operators.maybe.MaybeMap<>(delayed, new TaskDispatcher(23, pickerInfo));
                }
        }

        return result;
    }

}
