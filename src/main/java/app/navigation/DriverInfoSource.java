package app.navigation;

import app.api.Bounds;
import io.reactivex.rxjava3.core.Single;

/** Gives the info of a driver by its id through its repository (TaggedDispatcher kinds 22 to 24 map it on). */
public final class DriverInfoSource {
    /** Where the driver infos are loaded from. */
    public interface Repository {
        Single<Object> fetch(Bounds id);
    }

    public final Repository repository;

    public DriverInfoSource(Repository repository) {
        this.repository = repository;
    }
}
