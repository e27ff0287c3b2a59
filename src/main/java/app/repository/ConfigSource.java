/*
 * Implements SessionRepository by forwarding both the session stream and the current-session
 * lookup straight to the wrapped Database, with no caching or mapping of its own.
 */
package app.repository;

import app.api.Location2;
import app.backend.Database;

import data.repository.SessionRepository;

import io.reactivex.rxjava3.core.Observable;

/** Routes to the database. */
public final class ConfigSource implements SessionRepository {

    public final Database database;

    /** @param database to get the info from. */
    public ConfigSource(Database database) {
        this.database = database;
    }

    @Override
    public final Observable<Location2> observeSession() {
        return database.observeSession();
    }

    @Override
    public final Location2 getSession() {
        return database.getSession();
    }
}
