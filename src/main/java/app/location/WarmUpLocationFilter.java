/*
 * Sits between a LocationProvider and a downstream LocationConsumer, registering itself as the
 * provider's listener and stamping locations with wall-clock time. Until locationSource emits its
 * first event, incoming locations go into a buffer capped at 1000. Each event sets warmedUp and
 * stores the offset between system time and elapsed time. After that, a location whose elapsed
 * time lies between 0 and the current elapsed clock gets timestamp = offset + elapsedTime and is
 * passed downstream; any other location is only logged.
 */
package app.location;

import app.api.Location2;
import app.di.ElapsedClock;
import logging.Logger;
import app.source.LocationSource;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.LinkedList;
import java.util.function.Supplier;

public final class WarmUpLocationFilter implements LocationProvider, LocationConsumer {

	public final Logger log = Logger.forClass(WarmUpLocationFilter.class);

	public final LinkedList<Location2> warmUpLocations;
	public final LocationProvider provider;
	public final LocationSource locationSource;
	public final Supplier<Long> elapsedClock;

	public LocationConsumer downstream;

	public Disposable locationSubscription;

	public boolean warmedUp;
	public boolean wrongLocationLogged;
	public boolean warmUpOverflowLogged;

	public long timeOffset;

	public WarmUpLocationFilter(LocationProvider provider, LocationSource locationSource, ElapsedClock elapsedClock) {
		this.provider = provider;
		this.locationSource = locationSource;
		this.warmUpLocations = new LinkedList<>();
		this.elapsedClock = elapsedClock;
	}

	@Override
	public final void setEnabled(boolean enable) {

		// Subscribes only once; later calls reuse the subscription until stop disposes it, and
		// each event overwrites timeOffset with the newest difference.
		if (locationSubscription == null) {
			locationSubscription = locationSource.events.subscribe(se -> {
				long diff = se.systemNow - se.elapsedNow;
				warmedUp = true;
				timeOffset = diff;
			});
		}

		provider.setEnabled(enable);
	}

	@Override
	public final void onLocation(Location2 location) {

		if (warmedUp) {
			long elapsedNow = elapsedClock.get();
			long locationTime = location.elapsedTime;
			// Example: an event with systemNow 50000 and elapsedNow 2000 gives an offset of 48000.
			// A location with elapsedTime 1500 then gets timestamp 49500, while one with 2500 is
			// rejected when the clock reads 2000.
			if (locationTime < 0 || locationTime > elapsedNow) {
				// Only the first wrong location is logged at info level; later ones go to debug.
				if (wrongLocationLogged) {
					log.debug("Wrong location have been received!!!! elapsedNow = " + elapsedNow + "; " + location);
				} else {
					wrongLocationLogged = true;
					log.info("Wrong location have been received!!!! elapsedNow = " + elapsedNow + "; " + location);
				}
			} else {
				location.timestamp = timeOffset + location.elapsedTime;
				downstream.onLocation(location);
			}
		} else {
			// Locations arriving before warm-up are buffered; the oldest ones are dropped
			warmUpLocations.add(location);
			// When the 1001st entry arrives, the oldest is removed, keeping 1000, and the overflow
			// message is logged only once per instance.
			if (warmUpLocations.size() > 1000) {
				warmUpLocations.removeFirst();
				if (!warmUpOverflowLogged) {
					warmUpOverflowLogged = true;
					log.info("WarmUpLocations Overflow.");
				}
			}
		}

	}

	@Override
	public final void setListener(LocationConsumer listener) {
		this.downstream = listener;
		// The filter itself, not the listener, is registered with the provider, so every location
		// passes through onLocation.
		if (listener != null) {
			provider.setListener(this);
		} else {
			provider.setListener(null);
		}
	}

	@Override
	public final void stop() {
		provider.stop();
		// warmedUp and timeOffset are not reset here, so after stop a new setEnabled forwards
		// locations at once, using the last offset until a new event arrives.
		warmUpLocations.clear();

		if (locationSubscription != null) {
			locationSubscription.dispose();
			locationSubscription = null;
		}
	}

}
