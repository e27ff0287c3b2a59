package trips;

import io.reactivex.rxjava3.core.Single;

/**
 * Deletes the cards of a group at the server (app.dispatch2.TaskDispatcher 11, the card repository's
 * searchRoutes): each card's id goes to the server's side (repository), and the answer comes back
 * for that card (chains.ChainDispatcher 5).
 */
public interface TripLoader {
    /** The server's side: deletes the card with the id, and gives the server's verdict. */
    interface Repository {
        Single<?> load(Object accountId);
    }

    Repository getRepository();

    /** The server's verdict on the deletion of a card. */
    void onLoaded(Object card, Object result);
}
