/*
 * Declares the getters a trip exposes: timing, duration, activity, paid state, id and a
 * change-signal stream.
 */
package app.payment2;

import io.reactivex.rxjava3.core.Observable;

import app.api.Bounds;

import app.rxcache.StopSignal;

public interface TripView {
    long getTimestamp();

    Long getEtaTimestamp();

    boolean isActive();

    Observable<StopSignal> getEventStream();

    long getDuration();

    Bounds getId();

    boolean isPaid();
}
