/*
 * Overlay item that keeps driverSource streams subscribed only while it is both active and
 * visible. onUpdate marks it visible, onReset marks it hidden, and both re-run
 * updateSubscriptions. Nearby results go to a ConsumerDispatcher and updates to a
 * CallbackDispatcher, each built with the shared MarkerDependencies.
 */
package app.map.route;

import app.api.Location2;
import app.callbacks2.CallbackDispatcher;
import app.dispatch.ConsumerDispatcher;
import ride.flow.FunctionalAdapter;
import app.map.motion.OverlayItem;
import app.map.view.MapController;
import app.navigation.ContentDependencies;
import app.rxcache.ObservableUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged;
import io.reactivex.rxjava3.internal.operators.observable.ObservableTimer;

import java.util.Objects;

import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.jetbrains.annotations.NotNull;

public final class RouteSubscriptionController extends OverlayItem
{
	public boolean active;
	public boolean visible;
	public final Supplier<ContentDependencies> dataSourceSupplier;
	public final MarkerDependencies deps;
	public io.reactivex.rxjava3.disposables.Disposable routeRequest;
	public io.reactivex.rxjava3.disposables.Disposable pollSubscription;
	public Location2 route;

	public RouteSubscriptionController(final Supplier<ContentDependencies> dataSourceSupplier, final MarkerDependencies deps) {
		this.dataSourceSupplier = dataSourceSupplier;
		this.deps = deps;
	}
	
	@Override
	public final void onUpdate(@NotNull final MapController o) {
		final MapController mapController = (MapController)o;
		this.visible = true;
		this.updateSubscriptions();
	}

	@Override
	public final void onReset(@NotNull final MapController o) {
		final MapController mapController = (MapController)o;
		this.visible = false;
		this.updateSubscriptions();
	}
	
	public final void updateSubscriptions() {
		// A live subscription is kept as is, so repeated calls never subscribe twice. route is
		// read only when a new request starts, so changing it has no effect until the old request
		// is disposed.
		if (this.active && this.visible) {
			final io.reactivex.rxjava3.disposables.Disposable routeRequest = this.routeRequest;
			final MarkerDependencies deps = this.deps;
			final Supplier<ContentDependencies> g = this.dataSourceSupplier;
			if (routeRequest == null || routeRequest.isDisposed()) {
				Observable observable;
				// With a route set, the request observes drivers near that point. Without one it
				// follows locationSource, dropping consecutive locations that the
				// FunctionalAdapter comparer deems equal.
				if (this.route != null) {
					observable = g.get().driverSource.observeNear(this.route);
				} else {
					final ContentDependencies dependencies = g.get();
					final Observable locations = dependencies.locationSource.observeLocation();
					final FunctionalAdapter adapter = new FunctionalAdapter(28);
					final ObservableDistinctUntilChanged filtered = new ObservableDistinctUntilChanged<>(locations, io.reactivex.rxjava3.internal.functions.Functions.identity(), adapter);
					final Observable drivers = dependencies.driverSource.observeNearLocations(filtered);
					final TimeUnit unit = TimeUnit.SECONDS;
					Objects.requireNonNull(unit, "unit is null");
					final io.reactivex.rxjava3.core.Scheduler scheduler = dependencies.scheduler;
					Objects.requireNonNull(scheduler, "scheduler is null");
					// Subscription is delayed by one second on the dependencies' scheduler
					final io.reactivex.rxjava3.internal.operators.observable.ObservableTimer timer = new io.reactivex.rxjava3.internal.operators.observable.ObservableTimer(Math.max(1L, 0L), unit, scheduler);
					observable = new io.reactivex.rxjava3.internal.operators.observable.ObservableDelaySubscriptionOther<>(drivers, timer);
				}
				this.routeRequest = observable.subscribe(new ConsumerDispatcher(16, deps));
			}
			final io.reactivex.rxjava3.disposables.Disposable pollSubscription = this.pollSubscription;
			// The update stream is started once and kept whichever branch built the request.
			if (pollSubscription == null || pollSubscription.isDisposed()) {
				final Observable updates = g.get().driverSource.observeUpdates();
				this.pollSubscription = updates.subscribe(new CallbackDispatcher(17, deps));
			}
			return;
		}
		// When either flag is false, only routeRequest is released, and pollSubscription keeps
		// running until its owner disposes it.
		ObservableUtils.disposeQuietly(this.routeRequest);
	}
}
