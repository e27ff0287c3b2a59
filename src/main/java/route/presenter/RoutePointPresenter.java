/*
 * Presenter that looks up matches for the waypoint of each incoming PointState, skipping events
 * whose point equals the last one looked up. The constructor hands the source's value and
 * state-name streams to the base presenter's start method and takes the match repository from the
 * driver filter's services. load stores the point, emits Optional.empty() at once and then the
 * mapped lookup result, with errors replaced by a fallback stream. An event without a point clears
 * the stored point and emits only Optional.empty().
 */
package route.presenter;

import app.dispatch.IndexedConsumer;
import app.dispatch.TaskRunnable;
import app.dispatch2.PresenterBase;
import app.dispatch2.PresenterOptions;
import app.dispatch2.TaskDispatcher;
import app.geo.util.GeoMath;
import app.matching.MatchRepository;
import app.state.BaseState;
import app.usage.DispatchFunction;

import app.state.DriverFilter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import java.util.Optional;

import app.api.Location2;

import sinks.PointState;
import source.Source;

import app.geo.util.CollectionUtils;

public final class RoutePointPresenter extends PresenterBase {
	public Location2 currentPoint;

	public MatchRepository repository;

	/** The point the last lookup was made for (the region info's point). */
	public Location2 getPoint() {
		return currentPoint;
	}

	public RoutePointPresenter(Source<PointState> source, DriverFilter<?> driverFilter,
			PresenterOptions presenterOptions) {
		start(((BaseState) source).observeValue(), ((BaseState) source).observeStateNames(), presenterOptions);
		this.repository = driverFilter.services.matchRepository();
	}

	@Override
	public final boolean shouldLoad(Object obj) {
		PointState sMRouteEvent = (PointState) obj;
		if (CollectionUtils.hasPoint(sMRouteEvent)) {
			// Example: an event at the stored point gives false and is skipped, while a moved
			// point gives true; events without a point always load, so a cleared route is always
			// passed on.
			return !GeoMath.samePoint(sMRouteEvent.getWaypoint().location, currentPoint, false);
		} else {
			return true;
		}
	}

	@Override
	public final Observable load(Object obj) {
		PointState sMRouteEvent = (PointState) obj;
		if (!CollectionUtils.hasPoint(sMRouteEvent)) {
			// Clearing currentPoint lets the next event with any waypoint pass shouldLoad.
			currentPoint = null;
			Observable navigationMatchingStatus = 
					Observable.just(Optional.empty());
			return navigationMatchingStatus.doOnComplete(new TaskRunnable(18, this));
		}
		// The point is stored before the lookup, so a repeated event for the same point is
		// filtered out by shouldLoad.
		this.currentPoint = sMRouteEvent.getWaypoint().location;
		Observable observableQ = Observable
				.just(Optional.empty()).doOnNext(new IndexedConsumer(20, this));
		Single singleQ = this.repository.fetchMatches(this.currentPoint);
		SingleMap singleMapped = new SingleMap<>(singleQ, new DispatchFunction(18));
		Observable observableO = new io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<>(singleMapped, new TaskDispatcher(2, this)).toObservable();
		// concat makes the empty value arrive before the lookup result, and a failed lookup is
		// replaced by the fallback stream rather than ending the stream.
		return Observable.concat(observableQ, new ObservableOnErrorNext(observableO, (io.reactivex.rxjava3.functions.Function) new TaskDispatcher(9, this)));
	}
}
