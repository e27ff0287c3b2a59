package app.repository;

import app.backend.Database;
import app.rxcache.StopSignal;

import data.repository.ProfileRepository;

import io.reactivex.rxjava3.core.Observable;

/** Wraps the database to get the profile. */
public final class StatusSource implements ProfileRepository {

    public final Database database;

    /**
     * Constructs a repository.
     *
     * @param database the source of the profile.
     */
    public StatusSource(Database database) {
        // Holds the database that the profile stream is read from.
        this.database = database;
    }

    @Override
    public final Observable<StopSignal> observeProfile() {
        // Passes the database profile stream through unchanged; no caching or filtering here.
        return database.observeProfile();
    }
}
