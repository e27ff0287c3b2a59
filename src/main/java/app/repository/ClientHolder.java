/*
 * Holds a Database in a final field to serve as a ClientRepository.
 */
package app.repository;

import app.backend.Database;

import data.repository.ClientRepository;

/** Wraps the database.
 * 
 */
public final class ClientHolder implements ClientRepository {

    public final Database database;

    public ClientHolder(Database database) {
        this.database = database;
    }
}
