package sources;

import app.api.Bounds;
import app.model.EncryptedAnswer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.PublishSubject;
import java.util.List;

/**
 * The server side of the repositories: the events that make them refresh their caches (one
 * stream per kind of data, and resetEvents when everything must be dropped), and the remote
 * trip lookup, and the deletion of a card by its id (load: the server's DeleteCardResult). The
 * repositories only subscribe to these streams and forward to it.
 */
public interface DataSource extends trips.TripLoader.Repository {
    PublishSubject<Object> scheduleEvents();

    PublishSubject<Object> tripEvents();

    PublishSubject<Object> areaEvents();

    PublishSubject<Object> alertEvents();

    PublishSubject<Object> routeEvents();

    PublishSubject<Object> resetEvents();

    /** Asks the server for the trips of an area; the two optional arguments may be null. */
    Single<Object> fetchTrips(Bounds trip, Object from, Object to);

    /**
     * Submits a form's encrypted answers for the item id (app.matching.ResultSubmitter), signed
     * with the encrypted name of the cipher; the Single gives the server's reply.
     */
    Single<Object> submit(Bounds id, List<EncryptedAnswer> answers, String signature);
}
