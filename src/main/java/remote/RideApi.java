package remote;

import java.util.Optional;

import app.api.Bounds;
import io.reactivex.rxjava3.core.Observable;

/**
 * The server's ride side as the tips and ride stores see it: load() follows the current bounds
 * (the selected profile's), empty while there is none.
 */
public interface RideApi {
    Observable<Optional<Bounds>> load();
}
