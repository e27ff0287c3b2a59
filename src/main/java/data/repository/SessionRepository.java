package data.repository;

import io.reactivex.rxjava3.core.o_2;

import app.api.Location2;

public interface SessionRepository {

    o_2<Location2> observeSession();

    /**
     * The return carries no annotation, so callers should allow for null.
     */
    Location2 getSession();

}
