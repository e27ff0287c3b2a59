/*
 * Holds an order-related message and republishes its order details through a BehaviorSubject each
 * time the message is set; the subclass derives those details in getOrderDetails. The getters read
 * waypoints, vehicle type and pickup time from the details and return null or 0 when they are
 * missing. clear marks the wrapper disposed and, through a DismissCallback, dismisses the linked
 * notification and detaches that callback from its wrapper.
 */
package app.payment2;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Iterator;

import app.api.Bounds;
import app.api.Waypoint;

import app.api2.ConfigType;
import app.api2.OrderDetails;
import app.api2.TripDetails;

import app.notifications.NotificationDismissStore;

import dismiss.DismissCallback;

import util.TimeUtils;

public abstract class CheckoutWrapper<T> extends MessageWrapper<T> {

    /**
     * Replays the latest details to new subscribers as an Optional, which is empty when the
     * current message has no details.
     */
    public final io.reactivex.rxjava3.subjects.Subject<Optional<OrderDetails>> stateSubject;
    public CancelCallback callback;
    /**
     * Set by clear and not reset anywhere in this class.
     */
    public boolean disposed;

    public CheckoutWrapper() {
        this.stateSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.create();

    }

    public final void clear() {
        disposed = true;

        CancelCallback c = callback;
        if (c != null) {
            // The callback is taken to be a DismissCallback; its store, notification id and
            // wrapper drive the steps below.
            DismissCallback callback = (DismissCallback) c;

            NotificationDismissStore store = (NotificationDismissStore) callback.store;
            String notificationId = (String) callback.notificationId;
            CheckoutWrapper w = (CheckoutWrapper) callback.wrapper;

            store.dismissNotification(notificationId);

            // Detaches only when that wrapper still holds this same callback, so a newer callback
            // set meanwhile is left in place.
            if (w.callback == c) {
                w.callback = null;
            }
        }
    }

    @Override
    public void setMessage(T message) {
        // The message must be stored first, since getOrderDetails derives the details from it.
        this.message = message;

        final OrderDetails info = getOrderDetails();
        stateSubject.onNext(Optional.ofNullable(info));
    }

    public final ArrayList getItemNames() {
        final OrderDetails info = getOrderDetails();

        // Both missing details and a null waypoint list yield null rather than an empty list.
        ArrayList<Waypoint> input = null;
        if (info != null) {
            input = info.waypoints;
        }
        if (input != null) {
            // Keeps waypoint order: each index in the result holds the location of the waypoint at
            // that index.
            final ArrayList result = new ArrayList<>(input.size());

            Iterator<Waypoint> items = input.iterator();
            while (items.hasNext()) {
                Waypoint wpt = items.next();
                result.add(wpt.location);
            }

            return result;
        }
        return null;
    }

    public abstract OrderDetails getOrderDetails();

    public abstract Bounds getTripId();

    public final ConfigType getService() {
        final OrderDetails info = getOrderDetails();
        return info != null ? info.vehicleType : null;
    }

    public final Waypoint getFirstItem() {
        final OrderDetails entity = getOrderDetails();

        Waypoint result = null;
        if (entity != null && entity.waypointCount() > 0) {
            result = entity.getWaypoint(0);
        }

        return result;
    }

    public final boolean hasAmount() {
        // True only when the details carry a pickup time above 0.
        return getOrderAmountRaw() > 0;
    }

    public final long getAmount() {
        long result = 0;

        if (hasAmount()) {
            final long raw = getOrderAmountRaw();

            final OrderDetails info = getOrderDetails();
            long local = raw;

            // The stored pickup time is shifted by the order's timezone offset through
            // TimeUtils.toLocal, using an offset of 0 when details are absent.
            long timezoneOffset = info != null ? info.timezoneOffset : 0;
            local = TimeUtils.toLocal(local, timezoneOffset);

            result = local;
        }

        return result;
    }

    public final long getOrderAmountRaw() {
        // Returns the raw pickupTime, or 0 without details; getOrderDetails runs twice here, so
        // both calls must return the same details.
        return getOrderDetails() != null ? getOrderDetails().pickupTime : 0;
    }

    public abstract Bounds getCouponId();

    public abstract TripDetails getTripDetails();

    public interface CancelCallback {

    }
}
