/*
 * Route entry that wraps a waypoint and, when given an address source, subscribes to it as soon as
 * it is built. The live subscription is kept in disposable: isReady and populate read it to tell
 * whether the lookup is still running, and the owning list disposes it and clears owner when the
 * item leaves the list. populate turns the waypoint's type, address, name, location and status
 * flags into a RouteResult through the caller's RouteRequest.
 */
package route.model;

import app.callbacks2.CallbackDispatcher;
import app.dispatch.IndexedConsumer;
import app.usage.DispatchFunction;

import logging.Logger;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.internal.operators.maybe.MaybePeek;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeMap;
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn;

import java.util.Optional;

import app.api.Address2;
import app.api.Location2;
import app.api.Waypoint;
import app.api.WaypointType;

import app.geo.util.RouteRequest;
import app.geo.util.RouteResult;

import stores.RouteItemBase;

@SuppressWarnings("unchecked")
public final class RouteItem extends RouteItemBase {
    public final Logger log;
    /**
     * This is null when no source was given; removal from the list disposes it.
     */
    public io.reactivex.rxjava3.disposables.Disposable disposable;
    public Maybe<Address2> source;
    public RouteSource owner;
    public boolean changed;
    /**
     * Always true, since the only constructor sets it.
     */
    public final boolean enabled;
    public io.reactivex.rxjava3.subjects.MaybeSubject<RouteItem> updates;

    /**
     * Holder for the three constructor arguments of a RouteItem.
     */
    public static final class RouteItemArgs {
        public final RouteSource owner;
        public final Waypoint item;
        public final Maybe<Address2> source;

        public RouteItemArgs(RouteSource owner, Waypoint item, Maybe source) {
            this.owner = owner;
            this.item = item;
            this.source = source;
        }
    }

    /** The waypoint's location; null when the item holds no waypoint or the waypoint none. */
    public final Location2 getLocation() {
        Waypoint waypoint = (Waypoint) this.value;
        return waypoint != null ? waypoint.location : null;
    }

    /** Whether the item's waypoint holds an address (looked up or given). */
    public final boolean hasAddress() {
        Waypoint waypoint = (Waypoint) this.value;
        return waypoint != null && waypoint.address != null;
    }

    // False while the address lookup is still running and no address is known yet
    public final boolean isReady() {
        io.reactivex.rxjava3.disposables.Disposable sub = this.disposable;
        if (sub != null && !sub.isDisposed()) {
            Waypoint waypoint = (Waypoint) this.value;
            if ((waypoint != null ? waypoint.address : null) == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * This acts only when a source was given. The chain ends as a Single, so the subscriber gets
     * one value: the mapped address, Optional.empty() if the source finishes empty, or the value
     * resultCallback makes from an error.
     */
    public final void subscribeSource() {
        if (this.source != null) {
            CallbackDispatcher resultCallback = new CallbackDispatcher(20, this);
            this.disposable = 
                new SingleOnErrorReturn<>(
                    new MaybeMap<>(
                        new MaybePeek<>(
                            this.source,
                            io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer(),
                            io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer(),
                            io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer(),
                            io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION,
                            new IndexedConsumer(27, this), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION
                        ),
                        new DispatchFunction(23)
                    ).defaultIfEmpty(Optional.empty()),
                    resultCallback,
                    null
                ).
                subscribe(
                    new app.callbacks.CallbackDispatcher(
                        25,
                        this
                    )
                );
        }
    }

    public final RouteResult populate(RouteRequest routeRequestCriteria, boolean preferPassengerName) {
        RouteResult routeResultBuilder = new RouteResult();
        Waypoint waypoint = (Waypoint) this.value;
        WaypointType locationPointType = waypoint != null ? waypoint.type : null;
        Address2 _address = waypoint != null ? waypoint.address : null;
        String name;
        // Example: with preferPassengerName set and no passenger name, the display name is used;
        // without the flag the passenger name is never looked at.
        if (preferPassengerName) {
            name = waypoint != null ? waypoint.passengerDisplayName : null;
            if (name == null) {
                name = waypoint != null ? waypoint.displayName : null;
            }
        } else {
            name = waypoint != null ? waypoint.displayName : null;
        }
        // The last argument is true when no source was subscribed or when sub.isDisposed() returns true.
        io.reactivex.rxjava3.disposables.Disposable sub = this.disposable;
        // The location comes through getLocation, so a null waypoint gives a null location just
        // like the other fields.
        return routeRequestCriteria.describe(
            routeResultBuilder,
            locationPointType,
            _address,
            name,
            getLocation(),
            this.changed,
            sub == null || sub.isDisposed()
        );
    }

    /**
     * Same as populate with the display name only, ignoring any passenger name.
     */
    public final RouteResult resolve(RouteRequest routeRequestCriteria) {
        return populate(routeRequestCriteria, false);
    }

    /**
     * subscribeSource runs last, after every field is set, since the source may signal during the
     * subscribe call itself; a null source leaves the item ready at once.
     */
    public RouteItem(RouteSource owner, Waypoint item, Maybe<Address2> source) {
        super(12, item);
        this.log = Logger.forClass(RouteItem.class);
        this.enabled = true;
        this.owner = owner;
        this.source = source;
        this.subscribeSource();
    }
}
