package app.repository;

import app.backend.Database;

import data.repository.Clock;

/** Delegates to the database. */
public final class TimeSource implements Clock {

    public final Database database;

    /** @param database for getting the time. */
    public TimeSource(Database database) {
        this.database = database;
    }

    @Override
    public final long currentTimeMillis() {
        // Returns whatever time the database reports, in milliseconds.
        return database.currentTimeMillis();
    }
}
