/*
 * Offers the Location2 session both as a stream and as a synchronous read.
 */
package data.repository;

import io.reactivex.rxjava3.core.Observable;

import app.api.Location2;

public interface SessionRepository {

    Observable<Location2> observeSession();

    Location2 getSession();

}
