/*
 * Provides WaypointSelectPresenter's steps for checking whether service is available at a
 * waypoint, and the kind given to the constructor picks the branch. As a Function, kind 0 builds a
 * Maybe that checks whether payment is required, maps the result through AvailabilityMapper kind
 * 1, and adds readiness, cleanup, success and empty-completion hooks around it. Other kinds fetch
 * matches for a pickup waypoint and map them to an Availability. As a Consumer, it moves the
 * pickup marker, shows an availability, or reports readiness once subscribed.
 */
package app.payment;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import app.map.route.LocationTrackingPresenter;
import app.map.view.ViewControl;
import app.map.motion.LocationAnimator;
import app.matching.MatchRepository;
import app.api.Location2;
import app.api.Waypoint;
import availability.Availability;
import app.dispatch.TaskRunnable;
import app.geo.util.GeoMath;
import views.LocationView;

public final class ServiceAvailabilityHandler implements Function, Consumer {
    public final int kind;
    public final WaypointSelectPresenter target;

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        WaypointSelectPresenter waypointSelectPresenter = this.target;
        switch (i) {
            case 0:
                Waypoint waypoint = (Waypoint) obj;
                Single checkPaymentRequired = waypointSelectPresenter.checkPaymentRequired(waypoint);
                AvailabilityMapper availabilityMapper = new AvailabilityMapper(waypointSelectPresenter, waypoint, 1);
                checkPaymentRequired.getClass();
                Maybe maybe = new io.reactivex.rxjava3.internal.operators.single.SingleFlatMapMaybe<>(checkPaymentRequired, availabilityMapper)
                        .doOnSubscribe(new ServiceAvailabilityHandler(waypointSelectPresenter, 2));
                ActionRunnable actionRunnable = new ActionRunnable(2, waypointSelectPresenter);
                // ActionRunnable kind 2 runs on success, empty completion, error or dispose; a
                // success value also goes to StateConsumer3 kind 1, and an empty result runs
                // TaskRunnable kind 29.
                return new io.reactivex.rxjava3.internal.operators.maybe.MaybeDoFinally<>(maybe, actionRunnable).doOnSuccess(new StateConsumer3(waypointSelectPresenter, 1)).doOnComplete(new TaskRunnable(29, waypointSelectPresenter));
            default:
                Waypoint waypoint2 = (Waypoint) obj;
                if (!waypointSelectPresenter.isPickup) {
                    // A drop-off waypoint is reported AVAILABLE without any fetch.
                    return Single.just(Availability.AVAILABLE);
                }
                MatchRepository matchRepository = waypointSelectPresenter.matchRepository;
                int defaultKind = GeoMath.DEFAULT_KIND;
                // A null waypoint passes a null location to fetchMatches.
                Location2 location2 = waypoint2 != null ? waypoint2.location : null;
                // AvailabilityMapper kind 0 turns the matches fetched for this waypoint into an
                // Availability.
                return new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(matchRepository.fetchMatches(location2), new AvailabilityMapper(waypointSelectPresenter, waypoint2, 0));
        }
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        WaypointSelectPresenter waypointSelectPresenter = this.target;
        switch (i) {
            case 0:
                Location2 location2 = (Location2) obj;
                LocationTrackingPresenter locationTrackingPresenter = waypointSelectPresenter.waypointHolder;
                locationTrackingPresenter.pickupRoute = location2;
                LocationAnimator marker = locationTrackingPresenter.locationItem;
                marker.setState(location2);
                // A null location hides the marker, and unlike the pickup handler in
                // DeliveryOrderHandler, no age limit applies.
                boolean visible = location2 != null;
                // Visibility is written only on a change, and if the marker has no view, only its
                // flag is updated.
                if (marker.visible != visible) {
                    marker.visible = visible;
                    ViewControl mapObject = marker.view;
                    if (mapObject != null) {
                        mapObject.setVisible(visible);
                    }
                }
                locationTrackingPresenter.refresh(true);
                // After the refresh, the tracker is reset when the presenter has no selected
                // waypoint.
                if (waypointSelectPresenter.location == null) {
                    locationTrackingPresenter.reset();
                    return;
                }
                return;
            case 1:
                Availability availability = (Availability) obj;
                waypointSelectPresenter.emit(LocationView.Command.SHOW_SERVICE_AVAILABILITY, availability);
                return;
            default:
                Disposable disposable = (Disposable) obj;
                // Readiness becomes true on subscription, before any result arrives.
                waypointSelectPresenter.readySubject.onNext(Boolean.TRUE);
                return;
        }
    }

    public ServiceAvailabilityHandler(WaypointSelectPresenter waypointSelectPresenter, int i) {
        this.kind = i;
        this.target = waypointSelectPresenter;
    }
}
