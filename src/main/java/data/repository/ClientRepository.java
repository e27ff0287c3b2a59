package data.repository;

/**
 * The backend client as a repository (app.repository.ClientHolder wraps the database in it). No
 * caller reads a member of it yet.
 */
public interface ClientRepository {
}
