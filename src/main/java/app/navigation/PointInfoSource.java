package app.navigation;

import app.api.Bounds;
import io.reactivex.rxjava3.core.Maybe;

/** Gives the info of a point by its id through its repository (TaggedDispatcher kinds 22 to 24 map it on). */
public final class PointInfoSource {
    /** Where the point infos are loaded from. */
    public interface Repository {
        Maybe<Object> find(Bounds id);
    }

    public final Repository repository;

    public PointInfoSource(Repository repository) {
        this.repository = repository;
    }
}
