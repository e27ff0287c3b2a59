/*
 * Exposes a single stream of StopSignal values.
 */
package data.repository;

import io.reactivex.rxjava3.core.Observable;

import app.rxcache.StopSignal;

public interface ProfileRepository {

    Observable<StopSignal> observeProfile();

}
