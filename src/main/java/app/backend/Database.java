package app.backend;

import app.api.Location2;
import app.rxcache.StopSignal;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

/**
 * The backend as the app's repositories see it: requests sent and answered, the session and
 * profile streams, the server's clock and the search settings. The repositories in app/repository
 * only forward to it; the connection that talks to the server implements it.
 */
public interface Database {

    /** Sends one request; the reply arrives as the Single's value. */
    <T> Single<T> send(Object request);

    Observable<Location2> observeSession();

    /** The current session value, read at call time. */
    Location2 getSession();

    Observable<StopSignal> observeProfile();

    /** The server's time in milliseconds. */
    long currentTimeMillis();

    /** The shortest query that a place search is sent for. */
    int getMinQueryLength();

    /** The delay, in milliseconds, before a short search query is sent. */
    long getSearchDelay();

    /**
     * Messages of the type id that the server pushes go to the listener; it answers whether it
     * took the message (as app.client.ApiClient.registerMapper's mappers do).
     */
    void addListener(int typeId, java.util.function.Function<Object, Object> listener);

    /** Every item of the account's history (app.repository.HistorySource), the whole list on each change. */
    <T> Observable<java.util.List<T>> observeItems();

    /** The item of the history selected now (app.repository.HistorySource). */
    <T> Observable<T> observeCurrentItem();

    /** The account's saved items (app.repository.ListSource), the whole list on each change. */
    <T> Observable<java.util.List<T>> observeSavedItems();
}
