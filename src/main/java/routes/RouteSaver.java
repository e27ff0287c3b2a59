package routes;

import app.api.Bounds;
import io.reactivex.rxjava3.core.Completable;

/** Saves the name the user gave a route; once saved, the name is handed on. */
public final class RouteSaver {
    /** Where routes' names are kept, by the route's id. */
    public interface Repository {
        Completable save(Bounds id, String name);
    }

    public final Repository repository;

    public RouteSaver(Repository repository) {
        this.repository = repository;
    }
}
