package repository;

import io.reactivex.rxjava3.core.Single;

/** Sends a request to the server; the Single gives the server's answer to it. */
public interface ApiClient {
    Single<Object> request(Object request);
}
