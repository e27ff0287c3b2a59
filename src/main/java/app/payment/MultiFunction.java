/*
 * Bundles many small RxJava callbacks into one class: the int given to the constructor selects
 * which branch each interface method runs, so one instance can act as a filter, mapper, combiner
 * or consumer depending on where it is passed. A mode not listed in a method's switch falls into
 * that method's default branch. Callers must pair a mode with the method that lists it and pass
 * items of the types that branch casts to, or a ClassCastException is thrown.
 */
package app.payment;

import android.util.Log;

import java.util.Optional;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.api.Bounds;
import app.api.Point;
import app.api2.EtaInfo;
import app.api2.OrderInfo;
import app.api2.ReferralResponse;
import app.api2.ReferralStatus;
import app.api2.RideState;
import app.cards.DataEntry;
import app.common.WaypointType;
import logging.Logger;
import app.drivers.DriverEntry;
import app.events.LocationEvent;
import app.geo.util.GeoMath;
import app.geo.util.ListUtils;
import app.geo.util.Pair2;
import app.logging.Logging;
import app.messages.MessageBatch;
import app.protocol.Message;
import app.mvp.Intent2;
import ride.flow.OrderFlowSteps;
import app.profile.UserInfo;
import app.directions.OrderStateSets;
import app.route.RoutePresenter;
import app.rxcache.ObservableUtils;
import app.order.OrderRepository;
import app.task.TaskEvent;
import app.viewstate.EtaState;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

public final class MultiFunction implements BiPredicate, BiFunction, Function, Predicate, io.reactivex.functions.Consumer {
    public final int mode;

    @Override
    public void accept(Object obj) {
        // Mode 0 logs a fixed failure message and ignores the item; other modes expect a
        // MessageBatch and log its size, so a batch of 3 logs "Successfully fetched 3 messages
        // from backend".
        switch (this.mode) {
            case 0:
                Log.e("FIAM.Headless", "Rate limiter client write failure");
                return;
            default:
                MessageBatch messageBatch = (MessageBatch) obj;
                Logging.debug(String.format(Locale.US, "Successfully fetched %d messages from backend",
                        Integer.valueOf(messageBatch.getMessages().size())));
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.mode) {
            case 4:
                ReferralResponse response = (ReferralResponse) obj;
                // Any status but SUCCEEDED becomes an error Single, so a flatMap using this mode
                // ends the stream with that error.
                return response.status != ReferralStatus.SUCCEEDED
                        ? Single.error(new Throwable("Not succeed status of referral response."))
                        : Single.just(response);
            case 5:
                TaskEvent taskEvent = (TaskEvent) obj;
                return io.reactivex.rxjava3.core.Completable.complete();
            case 12:
                return WaypointType.PICKUP;
            case 14:
                return (String) ((Intent2) obj).payload;
            case 15:
                // True only when the pair's first element is non-null; the second element is not
                // looked at.
                return ((Pair2) obj).first != null;
            case 16:
                // Optional.of rejects null, so a null list throws NullPointerException rather than
                // giving an empty Optional.
                return Optional.of((List) obj);
            case 17:
                return ((UserInfo) obj).user;
            case 19:
                return ((OrderRepository) obj).getStatus();
            case 21:
                return (OrderInfo) (Message) obj;
            case 23:
                // Modes 23 to 28 read the presenter's field when apply runs, so each emission sees
                // the field's current value.
                return ObservableUtils.justOrEmpty(((SearchOrderPresenter) obj).tracker);
            case 24:
                return ObservableUtils.justOrEmpty(((UserWalletPresenter) obj).cardWithdrawal);
            case 25:
                return ObservableUtils.justOrEmpty(((CouponActivationPresenter) obj).activated);
            case 26:
                return ObservableUtils.justOrEmpty(((TopUpMethodsPresenter) obj).selectedMethod);
            case 27:
                return ObservableUtils.justOrEmpty(((CheckoutPresenter) obj).selectedCoupons);
            case 28:
                return ObservableUtils.justOrEmpty(((CheckoutPresenter) obj).selectedCoupons);
            default:
                return ((RoutePresenter) obj).routesPublisher;
        }
    }

    @Override
    public boolean test(Object obj) {
        int i = this.mode;
        boolean z = false;
        switch (i) {
            case 6:
                return OrderStateSets.isTransferring(((OrderRepository) obj).getStatus());
            case 8:
                return (Boolean) ((Intent2) obj).payload;
            case 9:
                if (((Intent2) obj).type == actions.RouteAction.Type.DESTINATION_VALUE_CHANGED) {
                    z = true;
                }
                return z;
            case 10:
                if (((Intent2) obj).type == actions.RouteAction.Type.PICKUP_VALUE_CHANGED) {
                    z = true;
                }
                return z;
            case 11:
                if (((Intent2) obj).type == actions.RouteAction.Type.PICKUP_FOCUS_CHANGED) {
                    z = true;
                }
                return z;
            case 13:
                return (Boolean) ((Intent2) obj).payload;
            case 20:
                if (((OrderRepository) obj).getStatus() == RideState.TRANSFERRING) {
                    z = true;
                }
                return z;
            default:
                Set set = (Set) obj;
                Logger logger = OrderFlowSteps.logger;
                // Passes a state set only while it lacks the timestamps-requesting flag:
                // {"STATE_ETA_WITH_DRIVERS_OK"} passes, and any set holding
                // "STATE_TIMESTAMPS_REQUESTING" is dropped.
                return !set.contains("STATE_TIMESTAMPS_REQUESTING");
        }
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        switch (this.mode) {
            case 2:
                return new Pair2<>((Bounds) obj, (String) obj2);
            case 3:
                // Keeps the smaller Long, so 5000 and 3000 give 3000; a null value throws
                // NullPointerException when unboxed.
                return Math.min(((Long) obj).longValue(), ((Long) obj2).longValue());
            case 7:
                // Flags are checked in a fixed order, so the working flag gives PROGRESS even when
                // the OK flag is also present; the pair's first element is the driver entry and
                // may be null.
                Pair2 pair2 = (Pair2) obj;
                Set set = (Set) obj2;
                DataEntry entry = (DriverEntry) pair2.first;
                boolean contains = set.contains("STATE_ETA_WITH_DRIVERS_WORKING");
                EtaState.Mode progress = EtaState.Mode.PROGRESS;
                EtaState.Value value;
                if (contains) {
                    value = new EtaState.Value(progress, null);
                } else {
                    // With the OK flag, TIME needs a driver entry with a non-null eta: an eta of
                    // 120 gives TIME with 120, and a missing entry or eta gives EMPTY.
                    boolean contains1 = set.contains("STATE_ETA_WITH_DRIVERS_OK");
                    EtaState.Mode empty = EtaState.Mode.EMPTY;
                    if (contains1) {
                        if (entry == null) {
                            value = new EtaState.Value(empty, null);
                        } else {
                            Long eta = ((EtaInfo) entry.data).eta;
                            value = eta != null ? new EtaState.Value(EtaState.Mode.TIME, eta) : new EtaState.Value(empty, null);
                        }
                    } else {
                        // Otherwise progress shows only after a successful tariff check with
                        // neither failure flag: {"STATE_CHECK_AVAILABLE_TARIFFS_OK"} gives
                        // PROGRESS, adding "STATE_ETA_WITH_DRIVERS_FAILED" gives EMPTY, and an
                        // empty set gives EMPTY.
                        value = !ListUtils.containsAnyOf(set,
                                new String[]{"STATE_ETA_WITH_DRIVERS_FAILED",
                                "STATE_ETA_WITH_DRIVERS_FAILED_NO_DRIVERS_FOR_INSTANT_ORDER"})
                                && set.contains("STATE_CHECK_AVAILABLE_TARIFFS_OK") ? new EtaState.Value(progress, null)
                                : new EtaState.Value(empty, null);
                    }
                }
                return value;
            default:
                Boolean first = (Boolean) obj;
                Boolean second = (Boolean) obj2;
                // Both values are unboxed; since && stops early, a false first value returns false
                // without unboxing the second, while a null first value throws
                // NullPointerException.
                return first && second;
        }
    }

    public MultiFunction(int i) {
        this.mode = i;
    }

    @Override
    public boolean test(Object obj, Object obj2) {
        switch (this.mode) {
            default:
                // The mode is not consulted here: every instance used as a BiPredicate compares
                // the two points with GeoMath.sameLatLng.
                return GeoMath.sameLatLng((Point) obj, (Point) obj2);
        }
    }
}
